/*
 * Registers how PaymentActivity gets injected: the module attaches an activity-scoped subcomponent
 * built from PaymentModule and files that subcomponent's builder in the activity-keyed map of
 * injector factories.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.pay.PaymentActivity;
import com.ks.lion.ui.pay.PaymentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_PaymentActivity$app_prodRelease.PaymentActivitySubcomponent.class
)
public abstract class ActivityBindingModule_PaymentActivity$app_prodRelease {
  private ActivityBindingModule_PaymentActivity$app_prodRelease() {}

  /**
   * The map key is PaymentActivity.class, so injecting that activity is routed to this builder; a
   * second entry with the same key in one graph makes the graph fail to build.
   */
  @Binds
  @IntoMap
  @ActivityKey(PaymentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PaymentActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = PaymentModule.class
  )
  public interface PaymentActivitySubcomponent extends AndroidInjector<PaymentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentActivity> {
    }
  }
}
