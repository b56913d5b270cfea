/*
 * Registers ProfileFragment, from this same package, with the class-keyed map of injector
 * factories. When a ProfileFragment is injected, the dispatching injector finds its class in the
 * map and uses the builder below to create one subcomponent for that fragment, seeded with the
 * instance.
 */
package com.ks.lion.ui.branch.profile;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.class)
public abstract class ProfileModule_ContributeProfileFragment$app_prodRelease {
  private ProfileModule_ContributeProfileFragment$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Builder builder);

  /**
   * Bindings marked ChildFragmentScoped are created once per subcomponent, so once per injected
   * ProfileFragment.
   */
  @Subcomponent
  @ChildFragmentScoped
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {
    }
  }
}
