/*
 * Ties EvaluateFragment to its own injector subcomponent. The abstract binding adds the
 * subcomponent's builder to the class-keyed map of injector factories. When an EvaluateFragment
 * asks to be injected, the dispatching injector finds its class in that map, seeds the builder
 * with the fragment and builds a fresh subcomponent.
 */
package com.ks.lion.ui.branch.profile;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.class)
public abstract class ProfileModule_ContributeEvaluateFragment$app_prodRelease {
  private ProfileModule_ContributeEvaluateFragment$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(EvaluateFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EvaluateFragmentSubcomponent.Builder builder);

  /**
   * The scope annotation makes ChildFragmentScoped bindings shared within one fragment's
   * subcomponent, not across fragments.
   */
  @Subcomponent
  @ChildFragmentScoped
  public interface EvaluateFragmentSubcomponent extends AndroidInjector<EvaluateFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EvaluateFragment> {
    }
  }
}
