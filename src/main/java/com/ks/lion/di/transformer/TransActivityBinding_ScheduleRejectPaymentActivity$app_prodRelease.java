/*
 * Registers an injector for ScheduleRejectPaymentActivity by binding its subcomponent builder into
 * the activity-keyed factory map. Dagger-android reads that map when the activity asks to be
 * injected, then builds this subcomponent to fill the activity's fields.
 */
package com.ks.lion.di.transformer;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.scheduling.activity.ScheduleRejectPaymentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TransActivityBinding_ScheduleRejectPaymentActivity$app_prodRelease.ScheduleRejectPaymentActivitySubcomponent.class
)
public abstract class TransActivityBinding_ScheduleRejectPaymentActivity$app_prodRelease {
  private TransActivityBinding_ScheduleRejectPaymentActivity$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ActivityKey(ScheduleRejectPaymentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ScheduleRejectPaymentActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent
  public interface ScheduleRejectPaymentActivitySubcomponent extends AndroidInjector<ScheduleRejectPaymentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScheduleRejectPaymentActivity> {
    }
  }
}
