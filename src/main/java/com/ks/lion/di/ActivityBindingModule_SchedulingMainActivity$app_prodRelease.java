/*
 * Connects SchedulingMainActivity to an activity-scoped subcomponent that merges SchedulingModule
 * and MainModule, with that subcomponent's builder registered as the activity's injector factory.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.MainModule;
import com.ks.lion.ui.SchedulingMainActivity;
import com.ks.lion.ui.branch.scheduling.SchedulingModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_SchedulingMainActivity$app_prodRelease.SchedulingMainActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SchedulingMainActivity$app_prodRelease {
  private ActivityBindingModule_SchedulingMainActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SchedulingMainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SchedulingMainActivitySubcomponent.Builder builder);

  /**
   * The two modules form one graph, so they must not bind the same type twice, and MainModule also
   * backs the splash, photo and quick-scan subcomponents, each of which keeps separate scoped
   * instances.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          SchedulingModule.class,
          MainModule.class
      }
  )
  public interface SchedulingMainActivitySubcomponent extends AndroidInjector<SchedulingMainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SchedulingMainActivity> {
    }
  }
}
