/*
 * Supplies the injector factory for FinishedFragment, which is imported from another package,
 * under the map key FinishedFragment.class. Each injection of that fragment builds its own
 * subcomponent from the builder declared below.
 */
package com.ks.lion.ui.branch.task;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.trunk.order.FinishedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what lets the Builder type be bound in the parent component.
 */
@dagger.Module(
    subcomponents = TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.class
)
public abstract class TaskModule_ContributeFinishedFragment$app_prodRelease {
  private TaskModule_ContributeFinishedFragment$app_prodRelease() {}

  /** Fragment 的输出，指定这些 Fragment 将属于 (installed into) 哪些组件。 **/
  @Binds
  @IntoMap
  @ClassKey(FinishedFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FinishedFragmentSubcomponent.Builder builder);

  /**
   * Scoped objects live exactly as long as this subcomponent.
   */
  @Subcomponent
  @ChildFragmentScoped
  public interface FinishedFragmentSubcomponent extends AndroidInjector<FinishedFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FinishedFragment> {}
  }
}
