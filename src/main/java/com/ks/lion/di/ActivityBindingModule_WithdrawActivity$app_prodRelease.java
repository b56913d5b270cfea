/*
 * Registers WithdrawActivity for Dagger Android injection. Its subcomponent builder sits in the
 * activity-injector map under the WithdrawActivity class key, and each injection builds a
 * subcomponent backed by PaymentModule.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.pay.PaymentModule;
import com.ks.lion.ui.pay.WithdrawActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_WithdrawActivity$app_prodRelease.WithdrawActivitySubcomponent.class)
public abstract class ActivityBindingModule_WithdrawActivity$app_prodRelease {
  private ActivityBindingModule_WithdrawActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(WithdrawActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WithdrawActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped bindings are created once per subcomponent, so each injected WithdrawActivity
   * gets its own scoped instances.
   */
  @ActivityScoped
  @Subcomponent(
      modules = PaymentModule.class
  )
  public interface WithdrawActivitySubcomponent extends AndroidInjector<WithdrawActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WithdrawActivity> {}
  }
}
