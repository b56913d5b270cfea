/*
 * Registers CreateTruckBatchActivity with dagger.android. Its class keys a map entry for an
 * activity-scoped subcomponent that lists no modules of its own.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.trunk.CreateTruckBatchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_CreateTruckBatchActivity$app_prodRelease.CreateTruckBatchActivitySubcomponent.class
)
public abstract class ActivityBindingModule_CreateTruckBatchActivity$app_prodRelease {
  /**
   * The class is never instantiated; only its annotations are read.
   */
  private ActivityBindingModule_CreateTruckBatchActivity$app_prodRelease() {}

  /**
   * The injector factory is found by CreateTruckBatchActivity's class. Dagger rejects duplicate
   * keys.
   */
  @Binds
  @IntoMap
  @ActivityKey(CreateTruckBatchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CreateTruckBatchActivitySubcomponent.Builder builder);

  /**
   * With no modules listed, the activity's dependencies must come from the parent graph or from
   * the activity instance.
   */
  @ActivityScoped
  @Subcomponent
  public interface CreateTruckBatchActivitySubcomponent extends AndroidInjector<CreateTruckBatchActivity> {
    /**
     * The activity is bound through seedInstance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateTruckBatchActivity> {
    }
  }
}
