/*
 * Puts TaskFragment's subcomponent builder into the class-keyed fragment-injector map. When
 * TaskFragment is injected, the subcomponent built from it fills the fragment's fields, including
 * the child-fragment injector and view-model factory.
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
    subcomponents = TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.class
)
public abstract class TaskModule_ContributeTaskFragment$app_prodRelease {
  private TaskModule_ContributeTaskFragment$app_prodRelease() {}

  /** Fragment 的输出，指定这些 Fragment 将属于 (installed into) 哪些组件。 **/
  @Binds
  @IntoMap
  @ClassKey(TaskFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TaskFragmentSubcomponent.Builder builder);

  /**
   * Each injected TaskFragment gets its own subcomponent and its own ChildFragmentScoped objects.
   */
  @Subcomponent
  @ChildFragmentScoped
  public interface TaskFragmentSubcomponent extends AndroidInjector<TaskFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskFragment> {}
  }
}
