/*
 * Makes SchedulingFragment injectable by mapping its class to the builder of a FragmentScoped
 * subcomponent.
 */
package com.ks.lion.ui.branch.scheduling;

import androidx.fragment.app.Fragment;

import com.ks.common.di.FragmentScoped;
import com.ks.lion.ui.branch.profile.ProfileModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent.class
)
public abstract class SchedulingModule_ContributeSchedulingFragment$app_prodRelease {
  private SchedulingModule_ContributeSchedulingFragment$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(SchedulingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SchedulingFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent installs ProfileModule, so those bindings are available when a
   * SchedulingFragment is injected. Its scope is FragmentScoped, whereas the other fragment
   * modules here use ChildFragmentScoped.
   */
  @Subcomponent(
      modules = ProfileModule.class
  )
  @FragmentScoped
  public interface SchedulingFragmentSubcomponent extends AndroidInjector<SchedulingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SchedulingFragment> { }
  }
}
