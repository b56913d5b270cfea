/*
 * Registers BatchDetailActivity with dagger.android. A class-keyed map entry returns the builder
 * of an activity-scoped subcomponent that gets its bindings from SchedulingModule and the parent
 * graph.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.scheduling.SchedulingModule;
import com.ks.lion.ui.branch.scheduling.activity.BatchDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_BatchDetailActivity$app_prodRelease.BatchDetailActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BatchDetailActivity$app_prodRelease {
  /**
   * The class is never instantiated; Dagger reads only its declarations.
   */
  private ActivityBindingModule_BatchDetailActivity$app_prodRelease() {}

  /**
   * The injector for BatchDetailActivity is looked up by class in this map. Dagger rejects
   * duplicate keys.
   */
  @Binds
  @IntoMap
  @ActivityKey(BatchDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BatchDetailActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped objects from SchedulingModule live once per injected activity.
   */
  @ActivityScoped
  @Subcomponent(
    modules = SchedulingModule.class
  )
  public interface BatchDetailActivitySubcomponent extends AndroidInjector<BatchDetailActivity> {
    /**
     * The activity is bound through seedInstance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BatchDetailActivity> {
    }
  }
}
