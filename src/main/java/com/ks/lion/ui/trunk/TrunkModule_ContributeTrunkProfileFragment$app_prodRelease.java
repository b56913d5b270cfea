/*
 * Contributes the injector for TrunkProfileFragment. The @Binds method maps
 * TrunkProfileFragment.class to its subcomponent Builder in the fragment factory map. The
 * dispatching injector then builds a TrunkProfileFragmentSubcomponent for each fragment it
 * injects.
 */
package com.ks.lion.ui.trunk;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.class
)
public abstract class TrunkModule_ContributeTrunkProfileFragment$app_prodRelease {
  private TrunkModule_ContributeTrunkProfileFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TrunkProfileFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TrunkProfileFragmentSubcomponent.Builder builder);

  /**
   * Uses ChildFragmentScoped, unlike the FragmentScoped TrunkFragment subcomponent; scoped values
   * last for one instance, built per injected TrunkProfileFragment.
   */
  @ChildFragmentScoped
  @Subcomponent
  public interface TrunkProfileFragmentSubcomponent extends AndroidInjector<TrunkProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TrunkProfileFragment> {
    }
  }
}
