/*
 * Declares the injection path for HonorRankFragment. The abstract binding enters the
 * subcomponent's builder into the map of injector factories under HonorRankFragment.class. The
 * dispatching injector picks that entry by the fragment's exact class and builds a new
 * subcomponent seeded with that fragment instance.
 */
package com.ks.lion.ui.branch.profile;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.class)
public abstract class ProfileModule_ContributeHonorRankFragment$app_prodRelease {
  private ProfileModule_ContributeHonorRankFragment$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(HonorRankFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HonorRankFragmentSubcomponent.Builder builder);

  /**
   * A subclass of HonorRankFragment has a different class key, so it is not matched by this entry.
   */
  @Subcomponent
  @ChildFragmentScoped
  public interface HonorRankFragmentSubcomponent extends AndroidInjector<HonorRankFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HonorRankFragment> {
    }
  }
}
