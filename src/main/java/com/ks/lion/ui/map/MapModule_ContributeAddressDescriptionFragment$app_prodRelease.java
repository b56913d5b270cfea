/*
 * Declares a module that adds a fragment-scoped subcomponent for AddressDescriptionFragment. The
 * subcomponent's Builder is bound into the multibound map of AndroidInjector factories under
 * AddressDescriptionFragment.class, so a dispatching injector can look up that key and build an
 * injector for the fragment.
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
  subcomponents = MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.class
)
public abstract class MapModule_ContributeAddressDescriptionFragment$app_prodRelease {
  /**
   * Private so the module is never instantiated; its only member is an abstract binding.
   */
  private MapModule_ContributeAddressDescriptionFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AddressDescriptionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddressDescriptionFragmentSubcomponent.Builder builder);

  /**
   * Its builder is the factory stored in the map, and FragmentScoped bindings are shared within
   * one subcomponent instance.
   */
  @Subcomponent
  @FragmentScoped
  public interface AddressDescriptionFragmentSubcomponent extends AndroidInjector<AddressDescriptionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddressDescriptionFragment> {}
  }
}
