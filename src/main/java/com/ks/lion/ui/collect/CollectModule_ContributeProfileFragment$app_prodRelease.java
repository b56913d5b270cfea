/*
 * Registers ProfileFragment for Dagger Android injection by binding its subcomponent Builder into
 * the fragment injector factory map under the ProfileFragment class key. The subcomponent is
 * child-fragment scoped and lists no modules of its own, so every dependency it needs must come
 * from its parent component.
 */
package com.ks.lion.ui.collect;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.collect.profile.ProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.class
)
public abstract class CollectModule_ContributeProfileFragment$app_prodRelease {
  private CollectModule_ContributeProfileFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Builder builder);

  @ChildFragmentScoped
  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {
    }
  }
}
