/*
 * Registers WaybillSearchActivity for Dagger Android injection by keying its subcomponent builder
 * into the activity-injector map. Each injection of the activity creates a subcomponent whose
 * bindings come from MapModule.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.map.MapModule;
import com.ks.lion.ui.serach.WaybillSearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_WaybillSearchActivity$app_prodRelease.WaybillSearchActivitySubcomponent.class)
public abstract class ActivityBindingModule_WaybillSearchActivity$app_prodRelease {
  private ActivityBindingModule_WaybillSearchActivity$app_prodRelease() {}

  /**
   * The key is the concrete activity class, so only WaybillSearchActivity instances resolve to
   * this factory, and the builder is seeded with the instance being injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(WaybillSearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WaybillSearchActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = MapModule.class
  )
  public interface WaybillSearchActivitySubcomponent extends AndroidInjector<WaybillSearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WaybillSearchActivity> {}
  }
}
