/*
 * Registers an injector for ScheduleOrderActivity. The subcomponent builder is bound into the
 * activity-keyed factory map, so dagger-android finds it by the activity class and builds a fresh
 * subcomponent to fill that activity's injected members.
 */
package com.ks.lion.di.transformer;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.scheduling.activity.ScheduleOrderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TransActivityBinding_ScheduleOrderActivity$app_prodRelease.ScheduleOrderActivitySubcomponent.class
)
public abstract class TransActivityBinding_ScheduleOrderActivity$app_prodRelease {
  private TransActivityBinding_ScheduleOrderActivity$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ActivityKey(ScheduleOrderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ScheduleOrderActivitySubcomponent.Builder builder);

  /**
   * Activity-scoped bindings in this graph live as long as one subcomponent, which means one
   * injected activity.
   */
  @ActivityScoped
  @Subcomponent
  public interface ScheduleOrderActivitySubcomponent extends AndroidInjector<ScheduleOrderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScheduleOrderActivity> {
    }
  }
}
