/*
 * Hooks SettingsActivity into activity injection through an activity-scoped subcomponent built
 * from SettingsModule, mapping the activity class to that subcomponent's builder.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.settings.SettingsActivity;
import com.ks.lion.ui.settings.SettingsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SettingsActivity$app_prodRelease {
  private ActivityBindingModule_SettingsActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Builder builder);

  /**
   * Because ActivityScoped is on the subcomponent, a scoped object is created once for each
   * injected SettingsActivity and is not shared with other activities.
   */
  @ActivityScoped
  @Subcomponent(
      modules = SettingsModule.class
  )
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {
    }
  }
}
