/*
 * Registers HistoryOrderActivity for Dagger Android injection. The nested subcomponent's builder
 * is keyed by HistoryOrderActivity's class in the activity-injector map, and each injection builds
 * a subcomponent using ProfileModule.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.profile.ProfileModule;
import com.ks.lion.ui.branch.profile.historyorder.HistoryOrderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_WorkRecordsActivity$app_prodRelease.HistoryOrderActivitySubcomponent.class)
public abstract class ActivityBindingModule_WorkRecordsActivity$app_prodRelease {
  private ActivityBindingModule_WorkRecordsActivity$app_prodRelease() {}

  /**
   * Lookup goes by the HistoryOrderActivity key alone, so this module's own name plays no part in
   * finding the injector.
   */
  @Binds
  @IntoMap
  @ActivityKey(HistoryOrderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HistoryOrderActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = ProfileModule.class
  )
  public interface HistoryOrderActivitySubcomponent extends AndroidInjector<HistoryOrderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HistoryOrderActivity> {}
  }
}
