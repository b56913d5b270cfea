/*
 * Registers LoginActivity for Android injection. The subcomponent builder is bound into the
 * injector-factory map with the activity class as key, which is how an injection request for that
 * activity finds this subcomponent. It is activity-scoped and installs LoginModule for the
 * activity's dependencies.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.login.LoginActivity;
import com.ks.lion.ui.login.LoginModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBindingModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.class
)
public abstract class ActivityBindingModule_LoginActivity$app_prodRelease {
  private ActivityBindingModule_LoginActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Builder builder);

  /**
   * LoginModule is also installed for the account and WeChat bind activities, each in its own
   * subcomponent.
   */
  @ActivityScoped
  @Subcomponent(
    modules = LoginModule.class
  )
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
