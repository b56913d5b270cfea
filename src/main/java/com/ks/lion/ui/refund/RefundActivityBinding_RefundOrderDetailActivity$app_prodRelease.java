/*
 * Registers RefundOrderDetailActivity in Dagger Android's activity injector map. The @Binds method
 * puts the subcomponent builder under the activity's class key. Injecting the activity looks up
 * that key, builds a RefundOrderDetailActivitySubcomponent and lets it set the activity's fields.
 */
package com.ks.lion.ui.refund;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.refund.activity.RefundOrderDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declares {@link RefundActivityBinding_RefundOrderDetailActivity$app_prodRelease.RefundOrderDetailActivitySubcomponent}
 * as the injector subcomponent for {@link RefundOrderDetailActivity}.
 */
@dagger.Module(subcomponents = RefundActivityBinding_RefundOrderDetailActivity$app_prodRelease.RefundOrderDetailActivitySubcomponent.class
)
public abstract class RefundActivityBinding_RefundOrderDetailActivity$app_prodRelease {
  /**
   * The private constructor blocks instantiation, because the module is only a holder for binding
   * declarations.
   */
  private RefundActivityBinding_RefundOrderDetailActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(RefundOrderDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RefundOrderDetailActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings resolved here live as long as this subcomponent, so each activity gets its own
   * copy.
   */
  @ActivityScoped
  @Subcomponent
  public interface RefundOrderDetailActivitySubcomponent extends AndroidInjector<RefundOrderDetailActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RefundOrderDetailActivity> {}
  }
}
