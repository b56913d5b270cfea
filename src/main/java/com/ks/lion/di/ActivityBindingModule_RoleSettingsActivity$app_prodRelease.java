/*
 * Makes RoleSettingsActivity injectable by mapping its class to the builder of an activity-scoped
 * subcomponent built from SettingsModule, the module that the settings and permission screens here
 * also use.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.settings.RoleSettingsActivity;
import com.ks.lion.ui.settings.SettingsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_RoleSettingsActivity$app_prodRelease.RoleSettingsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_RoleSettingsActivity$app_prodRelease {
  private ActivityBindingModule_RoleSettingsActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(RoleSettingsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RoleSettingsActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = SettingsModule.class
  )
  public interface RoleSettingsActivitySubcomponent extends AndroidInjector<RoleSettingsActivity> {
    /**
     * The builder adds no members, so Dagger implements it from the inherited abstract
     * seedInstance and build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RoleSettingsActivity> {
    }
  }
}
