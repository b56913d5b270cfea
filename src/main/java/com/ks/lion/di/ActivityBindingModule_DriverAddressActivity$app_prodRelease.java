/*
 * Registers DriverAddressActivity with dagger.android. A class-keyed map entry returns the builder
 * of an activity-scoped subcomponent that draws on TaskModule.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.driverinfo.DriverAddressActivity;
import com.ks.lion.ui.branch.task.TaskModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_DriverAddressActivity$app_prodRelease.DriverAddressActivitySubcomponent.class
)
public abstract class ActivityBindingModule_DriverAddressActivity$app_prodRelease {
  /**
   * The class is never instantiated; only its annotations are read.
   */
  private ActivityBindingModule_DriverAddressActivity$app_prodRelease() {}

  /**
   * The factory is fetched from the injector map by activity class when the activity injects
   * itself. Dagger rejects duplicate keys.
   */
  @Binds
  @IntoMap
  @ActivityKey(DriverAddressActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DriverAddressActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped objects from TaskModule are shared within one DriverAddressActivity.
   */
  @ActivityScoped
  @Subcomponent(
    modules = TaskModule.class
  )
  public interface DriverAddressActivitySubcomponent extends AndroidInjector<DriverAddressActivity> {
    /**
     * The activity instance is supplied through seedInstance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DriverAddressActivity> {
    }
  }
}
