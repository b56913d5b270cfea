/*
 * Registers an injector for ScheduleOrderWithMapActivity. Its subcomponent builder is bound into
 * the activity-keyed factory map that dagger-android consults, and the subcomponent brings in
 * map-related bindings for that activity.
 */
package com.ks.lion.di.transformer;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.scheduling.activity.ScheduleOrderWithMapActivity;
import com.ks.lion.ui.map.MapModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TransActivityBinding_ScheduleOrderWithMapActivity$app_prodRelease.ScheduleOrderWithMapActivitySubcomponent.class
)
public abstract class TransActivityBinding_ScheduleOrderWithMapActivity$app_prodRelease {
  private TransActivityBinding_ScheduleOrderWithMapActivity$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ActivityKey(ScheduleOrderWithMapActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ScheduleOrderWithMapActivitySubcomponent.Builder builder);

  /**
   * Listing MapModule here adds its bindings to this activity's graph, so the parent component and
   * sibling activity subcomponents cannot see them.
   */
  @Subcomponent(
      modules = MapModule.class
  )
  @ActivityScoped
  public interface ScheduleOrderWithMapActivitySubcomponent extends AndroidInjector<ScheduleOrderWithMapActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScheduleOrderWithMapActivity> {
    }
  }
}
