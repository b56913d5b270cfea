/*
 * Registers WalletActivity for Dagger Android injection. Its subcomponent builder is bound under
 * WalletActivity's class key in the activity-injector map, and each injection builds a
 * subcomponent with ProfileModule's bindings.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.profile.ProfileModule;
import com.ks.lion.ui.branch.profile.WalletActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_WellatActivity$app_prodRelease.WalletActivitySubcomponent.class)
public abstract class ActivityBindingModule_WellatActivity$app_prodRelease {
  private ActivityBindingModule_WellatActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(WalletActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WalletActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = ProfileModule.class
  )
  public interface WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {
    /**
     * The builder is seeded with the activity being injected, so ProfileModule bindings can depend
     * on that WalletActivity.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WalletActivity> {}
  }
}
