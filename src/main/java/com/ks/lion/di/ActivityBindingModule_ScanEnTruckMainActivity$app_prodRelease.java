/*
 * Declares the injection path for ScanEnTruckMainActivity: an OrdersModule-backed subcomponent at
 * activity scope whose builder is bound as the factory in the multibound map keyed by activity
 * class.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.trunk.OrdersModule;
import com.ks.lion.ui.trunk.entrucking.ScanEnTruckMainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_ScanEnTruckMainActivity$app_prodRelease.ScanEnTruckMainActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ScanEnTruckMainActivity$app_prodRelease {
  private ActivityBindingModule_ScanEnTruckMainActivity$app_prodRelease() {}

  /**
   * IntoMap adds one entry to a map gathered from every binding module in the graph, and without
   * it, injecting this activity would fail because no factory would be found.
   */
  @Binds
  @IntoMap
  @ActivityKey(ScanEnTruckMainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ScanEnTruckMainActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = OrdersModule.class
  )
  public interface ScanEnTruckMainActivitySubcomponent extends AndroidInjector<ScanEnTruckMainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanEnTruckMainActivity> {
    }
  }
}
