/*
 * Adds an injector factory for NewTaskFragment, keyed by NewTaskFragment.class, to the map that
 * the dispatching fragment injector reads. The key is the fragment class, not the module name.
 * Each NewTaskFragment injected gets a fresh ChildFragmentScoped subcomponent built from the
 * nested builder.
 */
package com.ks.lion.ui.branch.task;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.class
)
public abstract class TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease {
  private TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease() {}

  /** Fragment 的输出，指定这些 Fragment 将属于 (installed into) 哪些组件。 **/
  @Binds
  @IntoMap
  @ClassKey(NewTaskFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NewTaskFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ChildFragmentScoped
  public interface NewTaskFragmentSubcomponent extends AndroidInjector<NewTaskFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewTaskFragment> {}
  }
}
