/*
 * Registers FilterDateActivity with dagger.android. A map entry keyed by its class points to an
 * activity-scoped subcomponent that has no modules of its own.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.profile.filterdate.FilterDateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_FilterDateActivity$app_prodRelease.FilterDateActivitySubcomponent.class
)
public abstract class ActivityBindingModule_FilterDateActivity$app_prodRelease {
  /**
   * The class is never instantiated; Dagger reads only its annotations.
   */
  private ActivityBindingModule_FilterDateActivity$app_prodRelease() {}

  /**
   * The injector factory is looked up by activity class. Dagger rejects duplicate keys.
   */
  @Binds
  @IntoMap
  @ActivityKey(FilterDateActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FilterDateActivitySubcomponent.Builder builder);

  /**
   * With no modules listed, every dependency must come from the parent graph.
   */
  @ActivityScoped
  @Subcomponent
  public interface FilterDateActivitySubcomponent extends AndroidInjector<FilterDateActivity> {
    /**
     * The activity is bound through seedInstance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FilterDateActivity> {
    }
  }
}
