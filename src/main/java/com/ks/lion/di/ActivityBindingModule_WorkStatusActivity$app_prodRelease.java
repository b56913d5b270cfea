/*
 * Registers WorkStatusActivity for Dagger Android injection by placing its subcomponent builder in
 * the activity-injector map under the activity's class. Each injection builds a subcomponent that
 * takes bindings from SettingsModule.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.settings.SettingsModule;
import com.ks.lion.ui.settings.WorkStatusActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_WorkStatusActivity$app_prodRelease.WorkStatusActivitySubcomponent.class)
public abstract class ActivityBindingModule_WorkStatusActivity$app_prodRelease {
  /**
   * The module is abstract and only declares bindings, so the private constructor keeps it from
   * ever being instantiated.
   */
  private ActivityBindingModule_WorkStatusActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(WorkStatusActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WorkStatusActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = SettingsModule.class
  )
  public interface WorkStatusActivitySubcomponent extends AndroidInjector<WorkStatusActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkStatusActivity> {}
  }
}
