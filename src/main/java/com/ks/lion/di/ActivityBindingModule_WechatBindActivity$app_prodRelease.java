/*
 * Registers WechatBindActivity for Android injection. The subcomponent builder is bound into the
 * injector-factory map under the activity class, so injection of that activity resolves through
 * it. The subcomponent is activity-scoped and installs LoginModule, sharing that module's bindings
 * with the login and account bind activities.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.login.LoginModule;
import com.ks.lion.ui.login.WechatBindActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBindingModule_WechatBindActivity$app_prodRelease.WechatBindActivitySubcomponent.class
)
public abstract class ActivityBindingModule_WechatBindActivity$app_prodRelease {
  private ActivityBindingModule_WechatBindActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(WechatBindActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      WechatBindActivitySubcomponent.Builder builder);

  /**
   * Each WechatBindActivity injection gets its own scoped instances.
   */
  @ActivityScoped
  @Subcomponent(
    modules = LoginModule.class
  )
  public interface WechatBindActivitySubcomponent extends AndroidInjector<WechatBindActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WechatBindActivity> {}
  }
}
