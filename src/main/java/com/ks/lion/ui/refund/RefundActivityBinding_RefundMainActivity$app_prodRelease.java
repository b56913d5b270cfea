/*
 * Registers RefundMainActivity in Dagger Android's activity injector map. The @Binds method stores
 * the subcomponent builder under the activity's class key. When the activity asks to be injected,
 * that builder creates a RefundMainActivitySubcomponent, which then fills the activity's members.
 */
package com.ks.lion.ui.refund;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.refund.activity.RefundMainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declares {@link RefundActivityBinding_RefundMainActivity$app_prodRelease.RefundMainActivitySubcomponent}
 * as the injector subcomponent for {@link RefundMainActivity}.
 */
@dagger.Module(subcomponents = RefundActivityBinding_RefundMainActivity$app_prodRelease.RefundMainActivitySubcomponent.class
)
public abstract class RefundActivityBinding_RefundMainActivity$app_prodRelease {
  /**
   * The private constructor keeps this abstract module from ever being instantiated; only its
   * declarations are used.
   */
  private RefundActivityBinding_RefundMainActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(RefundMainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RefundMainActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent
  public interface RefundMainActivitySubcomponent extends AndroidInjector<RefundMainActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RefundMainActivity> {}
  }
}
