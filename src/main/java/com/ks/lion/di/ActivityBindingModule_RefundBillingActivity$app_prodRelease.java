/*
 * Binds RefundBillingActivity's injector factory into the activity-keyed map, backed by an
 * activity-scoped subcomponent whose only module is RefundBillingModule.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.billing.RefundBillingModule;
import com.ks.lion.ui.billing.activity.RefundBillingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_RefundBillingActivity$app_prodRelease.RefundBillingActivitySubcomponent.class
)
public abstract class ActivityBindingModule_RefundBillingActivity$app_prodRelease {
  /**
   * This class is never instantiated, because it exists only so Dagger can read its annotations
   * and its abstract binding method.
   */
  private ActivityBindingModule_RefundBillingActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(RefundBillingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RefundBillingActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = RefundBillingModule.class
  )
  public interface RefundBillingActivitySubcomponent extends AndroidInjector<RefundBillingActivity> {
    /**
     * Extending AndroidInjector.Builder provides the seedInstance and build steps used when the
     * activity is injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RefundBillingActivity> {
    }
  }
}
