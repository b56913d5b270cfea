/*
 * Registers DayOrderNumActivity with dagger.android. Its class keys a map entry pointing to an
 * activity-scoped subcomponent that uses ProfileModule.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.profile.ProfileModule;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_DayOrderNumActivity$app_prodRelease.DayOrderNumActivitySubcomponent.class
)
public abstract class ActivityBindingModule_DayOrderNumActivity$app_prodRelease {
  /**
   * The class is never instantiated; Dagger reads only its declarations.
   */
  private ActivityBindingModule_DayOrderNumActivity$app_prodRelease() {}

  /**
   * The injector factory for DayOrderNumActivity is found in the map by class. A duplicate key is
   * a Dagger error.
   */
  @Binds
  @IntoMap
  @ActivityKey(DayOrderNumActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DayOrderNumActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped bindings from ProfileModule live once per injected activity.
   */
  @ActivityScoped
  @Subcomponent(
    modules = ProfileModule.class
  )
  public interface DayOrderNumActivitySubcomponent extends AndroidInjector<DayOrderNumActivity> {
    /**
     * The builder receives the activity through seedInstance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DayOrderNumActivity> {
    }
  }
}
