/*
 * Makes PermissionSettingActivity injectable through an activity-scoped subcomponent fed by
 * SettingsModule, whose builder is entered in the map of injector factories under that activity
 * class.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.settings.PermissionSettingActivity;
import com.ks.lion.ui.settings.SettingsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_PermissionSettingActivity$app_prodRelease.PermissionSettingActivitySubcomponent.class
)
public abstract class ActivityBindingModule_PermissionSettingActivity$app_prodRelease {
  private ActivityBindingModule_PermissionSettingActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(PermissionSettingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PermissionSettingActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = SettingsModule.class
  )
  public interface PermissionSettingActivitySubcomponent extends AndroidInjector<PermissionSettingActivity> {
    /**
     * The builder inherits create, which seeds the activity instance and then builds a fresh
     * subcomponent, so SettingsModule bindings can use the activity itself during injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PermissionSettingActivity> {
    }
  }
}
