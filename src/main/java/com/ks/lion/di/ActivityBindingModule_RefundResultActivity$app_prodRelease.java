/*
 * Registers RefundResultActivity for injection: its subcomponent carries RefundBillingModule under
 * ActivityScoped, and its builder is the injector factory stored under the activity's class.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.billing.RefundBillingModule;
import com.ks.lion.ui.billing.activity.RefundResultActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_RefundResultActivity$app_prodRelease.RefundResultActivitySubcomponent.class
)
public abstract class ActivityBindingModule_RefundResultActivity$app_prodRelease {
  private ActivityBindingModule_RefundResultActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(RefundResultActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RefundResultActivitySubcomponent.Builder builder);

  /**
   * Any scoped binding in RefundBillingModule must use ActivityScoped, because a subcomponent
   * accepts only bindings of its own scope or unscoped ones.
   */
  @ActivityScoped
  @Subcomponent(
      modules = RefundBillingModule.class
  )
  public interface RefundResultActivitySubcomponent extends AndroidInjector<RefundResultActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RefundResultActivity> {
    }
  }
}
