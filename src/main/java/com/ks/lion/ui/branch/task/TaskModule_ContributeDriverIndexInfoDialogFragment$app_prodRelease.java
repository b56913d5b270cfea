/*
 * Adds DriverIndexInfoFragment to the map of fragment injector factories, keyed by its class. The
 * key is the fragment class, not the module name. When such a fragment is injected, the
 * dispatching injector fetches this builder, seeds it with the fragment and builds a new
 * ChildFragmentScoped subcomponent.
 */
package com.ks.lion.ui.branch.task;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverIndexInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.class
)
public abstract class TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease {
  private TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease() {}

  /** Fragment 的输出，指定这些 Fragment 将属于 (installed into) 哪些组件。 **/
  @Binds
  @IntoMap
  @ClassKey(DriverIndexInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DriverIndexInfoFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ChildFragmentScoped
  public interface DriverIndexInfoFragmentSubcomponent extends AndroidInjector<DriverIndexInfoFragment> {
    /**
     * The seeded fragment instance becomes injectable inside the subcomponent itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DriverIndexInfoFragment> {}
  }
}
