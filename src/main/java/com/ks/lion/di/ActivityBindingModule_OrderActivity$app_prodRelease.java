/*
 * Registers OrderActivity for Android injection. The subcomponent's builder goes into the
 * injector-factory map keyed by the activity class, so injecting that activity builds this
 * subcomponent. The subcomponent is activity-scoped and installs CollectModule, which supplies the
 * activity's dependencies.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.collect.CollectModule;
import com.ks.lion.ui.collect.OrderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBindingModule_OrderActivity$app_prodRelease.OrderActivitySubcomponent.class
)
public abstract class ActivityBindingModule_OrderActivity$app_prodRelease {
  private ActivityBindingModule_OrderActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(OrderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      OrderActivitySubcomponent.Builder builder);

  /**
   * One instance of each scoped binding per OrderActivity injection.
   */
  @ActivityScoped
  @Subcomponent(
    modules = CollectModule.class
  )
  public interface OrderActivitySubcomponent extends AndroidInjector<OrderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderActivity> {}
  }
}
