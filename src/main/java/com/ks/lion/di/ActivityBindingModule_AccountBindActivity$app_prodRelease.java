/*
 * Registers AccountBindActivity for Android injection. The bind method puts the subcomponent's
 * builder into the map of injector factories keyed by the activity class, so injecting that
 * activity goes through this subcomponent. The subcomponent is activity-scoped and installs
 * LoginModule, making those bindings available to the activity.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.login.AccountBindActivity;
import com.ks.lion.ui.login.LoginModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBindingModule_AccountBindActivity$app_prodRelease.AccountBindActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AccountBindActivity$app_prodRelease {
  /**
   * The private constructor blocks instantiation; the module consists only of abstract bindings.
   */
  private ActivityBindingModule_AccountBindActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(AccountBindActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AccountBindActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
    modules = LoginModule.class
  )
  public interface AccountBindActivitySubcomponent extends AndroidInjector<AccountBindActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountBindActivity> {}
  }
}
