/*
 * Enables injection of TestActivity with MapModule bindings through an activity-scoped
 * subcomponent, whose builder sits in the factory map under the activity's class.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.test.TestActivity;
import com.ks.lion.ui.map.MapModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_TestActivity$app_prodRelease.TestActivitySubcomponent.class
)
public abstract class ActivityBindingModule_TestActivity$app_prodRelease {
  private ActivityBindingModule_TestActivity$app_prodRelease() {}

  /**
   * Lookup uses TestActivity's exact class, so only that activity receives this subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(TestActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TestActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = MapModule.class
  )
  public interface TestActivitySubcomponent extends AndroidInjector<TestActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TestActivity> {
    }
  }
}
