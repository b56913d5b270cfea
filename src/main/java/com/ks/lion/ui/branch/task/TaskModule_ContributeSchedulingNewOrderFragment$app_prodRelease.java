/*
 * Registers SchedulingNewOrderFragment with the fragment-injector map, keyed by its class, so
 * injection of that fragment resolves to the subcomponent declared here. The builder is seeded
 * with the fragment and builds one ChildFragmentScoped subcomponent per injection.
 */
package com.ks.lion.ui.branch.task;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents entry makes the nested Builder available for the abstract binding below.
 */
@dagger.Module(
    subcomponents = TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.class
)
public abstract class TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease {
  private TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease() {}

  /** Fragment 的输出，指定这些 Fragment 将属于 (installed into) 哪些组件。 **/
  @Binds
  @IntoMap
  @ClassKey(SchedulingNewOrderFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SchedulingNewOrderFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ChildFragmentScoped
  public interface SchedulingNewOrderFragmentSubcomponent extends AndroidInjector<SchedulingNewOrderFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SchedulingNewOrderFragment> {}
  }
}
