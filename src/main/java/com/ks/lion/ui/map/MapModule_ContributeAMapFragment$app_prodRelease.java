/*
 * Declares a module that registers a fragment-scoped subcomponent for AMapFragment. It binds that
 * subcomponent's builder into the map of AndroidInjector factories keyed by AMapFragment.class, so
 * a dispatching injector can find and build the injector for that fragment class.
 */
package com.ks.lion.ui.map;

import androidx.fragment.app.Fragment;

import com.ks.common.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.class
)
public abstract class MapModule_ContributeAMapFragment$app_prodRelease {
  /**
   * The private constructor prevents instantiation; the module carries only abstract binding
   * declarations.
   */
  private MapModule_ContributeAMapFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AMapFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AMapFragmentSubcomponent.Builder builder);

  /**
   * Injector for AMapFragment whose FragmentScoped bindings last as long as this subcomponent
   * instance.
   */
  @Subcomponent
  @FragmentScoped
  public interface AMapFragmentSubcomponent extends AndroidInjector<AMapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AMapFragment> {}
  }
}
