/*
 * Registers an injector for SchedulePaymentActivity. Dagger-android looks up the factory stored
 * under the activity's class in the bound map and uses this subcomponent to inject the activity's
 * members.
 */
package com.ks.lion.di.transformer;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.scheduling.activity.SchedulePaymentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TransActivityBinding_SchedulePaymentActivity$app_prodRelease.SchedulePaymentActivitySubcomponent.class
)
public abstract class TransActivityBinding_SchedulePaymentActivity$app_prodRelease {
  private TransActivityBinding_SchedulePaymentActivity$app_prodRelease() {
  }

  /**
   * The builder itself serves as the factory. Dagger rejects a second factory under the same
   * activity key as a duplicate map entry, so each activity class gets one binding.
   */
  @Binds
  @IntoMap
  @ActivityKey(SchedulePaymentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SchedulePaymentActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent
  public interface SchedulePaymentActivitySubcomponent extends AndroidInjector<SchedulePaymentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SchedulePaymentActivity> {
    }
  }
}
