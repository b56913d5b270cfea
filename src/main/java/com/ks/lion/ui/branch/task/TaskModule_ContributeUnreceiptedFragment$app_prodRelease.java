/*
 * Registers NotReturnedFragment for injection. The map key is NotReturnedFragment.class, not the
 * class named in the module. The dispatching fragment injector uses that key to find this builder,
 * seeds it with the fragment and builds a new ChildFragmentScoped subcomponent for each injection.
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
    subcomponents = TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.class
)
public abstract class TaskModule_ContributeUnreceiptedFragment$app_prodRelease {
  private TaskModule_ContributeUnreceiptedFragment$app_prodRelease() {}

  /** Fragment 的输出，指定这些 Fragment 将属于 (installed into) 哪些组件。 **/
  @Binds
  @IntoMap
  @ClassKey(NotReturnedFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NotReturnedFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ChildFragmentScoped
  public interface NotReturnedFragmentSubcomponent extends AndroidInjector<NotReturnedFragment> {
    /**
     * The seed fragment must be given before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotReturnedFragment> {}
  }
}
