/*
 * Registers BatchDistanceListActivity with dagger.android. Its class keys a map entry leading to
 * an activity-scoped subcomponent, built with ProfileModule, that injects the activity's fields.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.profile.ProfileModule;
import com.ks.lion.ui.branch.profile.honor.BatchDistanceListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_BatchDistanceListActivity$app_prodRelease.BatchDistanceListActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BatchDistanceListActivity$app_prodRelease {
  /**
   * The class is only a carrier for annotations and is never instantiated.
   */
  private ActivityBindingModule_BatchDistanceListActivity$app_prodRelease() {}

  /**
   * At injection time the factory is fetched from the map by activity class. A second entry with
   * the same key is rejected.
   */
  @Binds
  @IntoMap
  @ActivityKey(BatchDistanceListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BatchDistanceListActivitySubcomponent.Builder builder);

  /**
   * Each injected BatchDistanceListActivity gets its own subcomponent and scope.
   */
  @ActivityScoped
  @Subcomponent(
    modules = ProfileModule.class
  )
  public interface BatchDistanceListActivitySubcomponent extends AndroidInjector<BatchDistanceListActivity> {
    /**
     * The builder takes the activity through seedInstance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BatchDistanceListActivity> {
    }
  }
}
