/*
 * Registers how a distance rank fragment is injected. The binding puts this fragment's injector
 * factory into a map keyed by DistanceRankFragment.class. A DispatchingAndroidInjector looks up a
 * fragment's concrete class in that map and uses the builder to create a subcomponent for it. The
 * private constructor leaves the class as a holder of binding declarations only.
 */
package com.ks.lion.ui.branch.profile;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.class)
public abstract class ProfileModule_ContributeDistanceRankFragment$app_prodRelease {
  private ProfileModule_ContributeDistanceRankFragment$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(DistanceRankFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DistanceRankFragmentSubcomponent.Builder builder);

  /**
   * One subcomponent is built for each injected fragment; bindings scoped with ChildFragmentScoped
   * live as long as that subcomponent.
   */
  @Subcomponent
  @ChildFragmentScoped
  public interface DistanceRankFragmentSubcomponent extends AndroidInjector<DistanceRankFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DistanceRankFragment> {
    }
  }
}
