/*
 * Provides injection for RefundAddressActivity through a child subcomponent built on
 * RefundBillingModule, with its builder stored as that activity's entry in the injector factory
 * map.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.billing.RefundBillingModule;
import com.ks.lion.ui.billing.activity.RefundAddressActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_RefundAddressActivity$app_prodRelease.RefundAddressActivitySubcomponent.class
)
public abstract class ActivityBindingModule_RefundAddressActivity$app_prodRelease {
  private ActivityBindingModule_RefundAddressActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(RefundAddressActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RefundAddressActivitySubcomponent.Builder builder);

  /**
   * The RefundBillingActivity, RefundInfoActivity, RefundResultActivity and SeleCityActivity
   * subcomponents also install RefundBillingModule, but they do not share scoped instances,
   * because each subcomponent instance keeps its own.
   */
  @ActivityScoped
  @Subcomponent(
      modules = RefundBillingModule.class
  )
  public interface RefundAddressActivitySubcomponent extends AndroidInjector<RefundAddressActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RefundAddressActivity> {
    }
  }
}
