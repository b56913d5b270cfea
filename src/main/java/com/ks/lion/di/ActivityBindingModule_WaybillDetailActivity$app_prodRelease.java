/*
 * Registers WaybillDetailActivity for Dagger Android injection. The nested subcomponent's builder
 * is bound into the activity-injector map under that class key, so injecting the activity builds a
 * subcomponent that supplies bindings from OrdersModule.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.trunk.OrdersModule;
import com.ks.lion.ui.trunk.order.WaybillDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_WaybillDetailActivity$app_prodRelease.WaybillDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_WaybillDetailActivity$app_prodRelease {
  private ActivityBindingModule_WaybillDetailActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(WaybillDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WaybillDetailActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped bindings are shared within one subcomponent, which lives for the single
   * activity instance it was created to inject.
   */
  @ActivityScoped
  @Subcomponent(modules = OrdersModule.class)
  public interface WaybillDetailActivitySubcomponent extends AndroidInjector<WaybillDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WaybillDetailActivity> {}
  }
}
