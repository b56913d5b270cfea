/*
 * Adds SchedulingTaskFragment to the class-keyed map of Android injector factories. The entry is
 * backed by a ChildFragmentScoped subcomponent declared by this module, so the fragment is
 * injected by looking up its class.
 */
package com.ks.lion.ui.branch.scheduling;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent.class
)
public abstract class SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease {
  private SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease() {
  }

  /**
   * The map key is SchedulingTaskFragment.class, and the dispatching injector matches a fragment's
   * exact class against it.
   */
  @Binds
  @IntoMap
  @ClassKey(SchedulingTaskFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SchedulingTaskFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ChildFragmentScoped
  public interface SchedulingTaskFragmentSubcomponent extends AndroidInjector<SchedulingTaskFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SchedulingTaskFragment> { }
  }
}
