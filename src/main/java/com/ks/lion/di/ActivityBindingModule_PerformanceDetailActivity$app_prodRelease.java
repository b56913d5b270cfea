/*
 * Wires PerformanceDetailActivity into activity injection by declaring a child subcomponent that
 * uses MapModule and binding that subcomponent's builder as the factory for the activity's class.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.map.MapModule;
import com.ks.lion.ui.map.PerformanceDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_PerformanceDetailActivity$app_prodRelease.PerformanceDetailActivitySubcomponent.class
)
public abstract class ActivityBindingModule_PerformanceDetailActivity$app_prodRelease {
  /**
   * The private constructor keeps this class from being instantiated, because it only carries
   * binding declarations.
   */
  private ActivityBindingModule_PerformanceDetailActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(PerformanceDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PerformanceDetailActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped bindings from MapModule live as long as one subcomponent instance, so each
   * injected activity gets its own copies.
   */
  @ActivityScoped
  @Subcomponent(
      modules = MapModule.class
  )
  public interface PerformanceDetailActivitySubcomponent extends AndroidInjector<PerformanceDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PerformanceDetailActivity> {
    }
  }
}
