/*
 * Registers AddressSearchActivity with dagger.android. Its class keys a map entry whose value is
 * the builder of an activity-scoped subcomponent that draws on MapModule.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.map.AddressSearchActivity;
import com.ks.lion.ui.map.MapModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_AddressSearchActivity$app_prodRelease.AddressSearchActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AddressSearchActivity$app_prodRelease {
  /**
   * The class is only read for its annotations, so it is never instantiated.
   */
  private ActivityBindingModule_AddressSearchActivity$app_prodRelease() {}

  /**
   * The injector factory map is looked up by activity class when the activity injects itself.
   * Dagger rejects duplicate keys.
   */
  @Binds
  @IntoMap
  @ActivityKey(AddressSearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddressSearchActivitySubcomponent.Builder builder);

  /**
   * One subcomponent is built per injected AddressSearchActivity.
   */
  @ActivityScoped
  @Subcomponent(
    modules = MapModule.class
  )
  public interface AddressSearchActivitySubcomponent extends AndroidInjector<AddressSearchActivity> {
    /**
     * The builder receives the activity instance through seedInstance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddressSearchActivity> {
    }
  }
}
