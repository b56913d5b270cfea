/*
 * Registers AddressSelectActivity with dagger.android. A class-keyed map entry leads to an
 * activity-scoped subcomponent, using MapModule, that fills the activity's injected members.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.map.AddressSelectActivity;
import com.ks.lion.ui.map.MapModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_AddressSelectActivity$app_prodRelease.AddressSelectActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AddressSelectActivity$app_prodRelease {
  /**
   * The class exists only for its annotations and is never instantiated.
   */
  private ActivityBindingModule_AddressSelectActivity$app_prodRelease() {}

  /**
   * This entry is found by activity class at injection time. Two bindings under the same key would
   * be rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ActivityKey(AddressSelectActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddressSelectActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped bindings are shared within one AddressSelectActivity instance only.
   */
  @ActivityScoped
  @Subcomponent(
    modules = MapModule.class
  )
  public interface AddressSelectActivitySubcomponent extends AndroidInjector<AddressSelectActivity> {
    /**
     * The activity itself is bound through seedInstance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddressSelectActivity> {
    }
  }
}
