/*
 * Registers SeleCityActivity for injection with a subcomponent that uses RefundBillingModule at
 * activity scope, keyed in the injector factory map by the activity's class.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.billing.RefundBillingModule;
import com.ks.lion.ui.billing.activity.SeleCityActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_SeleCityActivity$app_prodRelease.SeleCityActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SeleCityActivity$app_prodRelease {
  /**
   * The private constructor keeps this binding-only class from being instantiated.
   */
  private ActivityBindingModule_SeleCityActivity$app_prodRelease() {}

  /**
   * Binds aliases the subcomponent builder to the factory type, so no provider method is written.
   */
  @Binds
  @IntoMap
  @ActivityKey(SeleCityActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SeleCityActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = RefundBillingModule.class
  )
  public interface SeleCityActivitySubcomponent extends AndroidInjector<SeleCityActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SeleCityActivity> {
    }
  }
}
