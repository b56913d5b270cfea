/*
 * Registers an injector for ScheduleWaybillChangeActivity. Its subcomponent builder is bound under
 * the activity's class in the factory map, and dagger-android uses it to build a subcomponent per
 * activity that injects its fields.
 */
package com.ks.lion.di.transformer;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.scheduling.activity.ScheduleWaybillChangeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TransActivityBinding_ScheduleWaybillChangeActivity$app_prodRelease.ScheduleWaybillChangeActivitySubcomponent.class
)
public abstract class TransActivityBinding_ScheduleWaybillChangeActivity$app_prodRelease {
  /**
   * The private constructor keeps this module from being instantiated; Dagger works from the
   * abstract binding declaration instead.
   */
  private TransActivityBinding_ScheduleWaybillChangeActivity$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ActivityKey(ScheduleWaybillChangeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ScheduleWaybillChangeActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent
  public interface ScheduleWaybillChangeActivitySubcomponent extends AndroidInjector<ScheduleWaybillChangeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScheduleWaybillChangeActivity> {
    }
  }
}
