/*
 * Registers DriverIndexInfoActivity with dagger.android. Its class keys a map entry leading to an
 * activity-scoped subcomponent, built with TaskModule, that injects the activity's fields.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.driverinfo.DriverIndexInfoActivity;
import com.ks.lion.ui.branch.task.TaskModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_DriverIndexInfoActivity$app_prodRelease.DriverIndexInfoActivitySubcomponent.class
)
public abstract class ActivityBindingModule_DriverIndexInfoActivity$app_prodRelease {
  /**
   * The class carries only annotations and is never instantiated.
   */
  private ActivityBindingModule_DriverIndexInfoActivity$app_prodRelease() {}

  /**
   * The injector factory is found by DriverIndexInfoActivity's class. A second entry under the
   * same key is rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ActivityKey(DriverIndexInfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DriverIndexInfoActivitySubcomponent.Builder builder);

  /**
   * Each injected activity gets its own subcomponent, so scoped objects are not shared between
   * activities.
   */
  @ActivityScoped
  @Subcomponent(
    modules = TaskModule.class
  )
  public interface DriverIndexInfoActivitySubcomponent extends AndroidInjector<DriverIndexInfoActivity> {
    /**
     * The builder takes the activity through seedInstance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DriverIndexInfoActivity> {
    }
  }
}
