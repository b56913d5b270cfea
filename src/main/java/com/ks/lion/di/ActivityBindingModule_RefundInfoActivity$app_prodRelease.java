/*
 * Routes injection of RefundInfoActivity to an activity-scoped subcomponent that uses
 * RefundBillingModule, and the module's subcomponents entry lets the parent graph supply that
 * subcomponent's builder.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.billing.RefundBillingModule;
import com.ks.lion.ui.billing.activity.RefundInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_RefundInfoActivity$app_prodRelease.RefundInfoActivitySubcomponent.class
)
public abstract class ActivityBindingModule_RefundInfoActivity$app_prodRelease {
  private ActivityBindingModule_RefundInfoActivity$app_prodRelease() {}

  /**
   * The ActivityKey value must equal the injected activity's runtime class, because lookup is by
   * that exact class and a subclass would not find this entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(RefundInfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RefundInfoActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = RefundBillingModule.class
  )
  public interface RefundInfoActivitySubcomponent extends AndroidInjector<RefundInfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RefundInfoActivity> {
    }
  }
}
