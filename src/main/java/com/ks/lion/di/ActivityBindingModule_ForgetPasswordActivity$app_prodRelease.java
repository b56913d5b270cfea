/*
 * Registers ForgetPasswordActivity for Android injection. It binds the subcomponent's builder into
 * the injector-factory map under the activity's class, so injection requests for that activity
 * resolve here. The subcomponent is activity-scoped and installs no modules of its own, so it
 * relies only on bindings its parent supplies.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.login.ForgetPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBindingModule_ForgetPasswordActivity$app_prodRelease.ForgetPasswordActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ForgetPasswordActivity$app_prodRelease {
  private ActivityBindingModule_ForgetPasswordActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(ForgetPasswordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ForgetPasswordActivitySubcomponent.Builder builder);

  /**
   * Scoped objects live once per subcomponent, that is, once per injected activity.
   */
  @ActivityScoped
  @Subcomponent
  public interface ForgetPasswordActivitySubcomponent extends AndroidInjector<ForgetPasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgetPasswordActivity> {}
  }
}
