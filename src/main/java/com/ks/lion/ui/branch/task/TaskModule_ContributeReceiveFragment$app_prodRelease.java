/*
 * Binds the injector factory for ReceiveFragment into the class-keyed map that the dispatching
 * fragment injector reads. A fragment of that class gets its fields from a new subcomponent
 * created from this builder.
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
    subcomponents = TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.class
)
public abstract class TaskModule_ContributeReceiveFragment$app_prodRelease {
  private TaskModule_ContributeReceiveFragment$app_prodRelease() {}

  /** Fragment 的输出，指定这些 Fragment 将属于 (installed into) 哪些组件。 **/
  @Binds
  @IntoMap
  @ClassKey(ReceiveFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ReceiveFragmentSubcomponent.Builder builder);

  /**
   * ChildFragmentScoped bindings are held once per subcomponent, so each ReceiveFragment gets its
   * own.
   */
  @Subcomponent
  @ChildFragmentScoped
  public interface ReceiveFragmentSubcomponent extends AndroidInjector<ReceiveFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReceiveFragment> {}
  }
}
