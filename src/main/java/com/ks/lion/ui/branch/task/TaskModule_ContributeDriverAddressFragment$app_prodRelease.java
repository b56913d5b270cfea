/*
 * Makes DriverAddressFragment injectable through Dagger's Android support by binding its
 * subcomponent builder under the class key DriverAddressFragment.class. When the fragment asks to
 * be injected, that key selects this builder. The builder receives the fragment instance, creates
 * a ChildFragmentScoped subcomponent and fills the fragment's fields.
 */
package com.ks.lion.ui.branch.task;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverAddressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.class
)
public abstract class TaskModule_ContributeDriverAddressFragment$app_prodRelease {
  private TaskModule_ContributeDriverAddressFragment$app_prodRelease() {}

  /** Fragment 的输出，指定这些 Fragment 将属于 (installed into) 哪些组件。 **/
  @Binds
  @IntoMap
  @ClassKey(DriverAddressFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DriverAddressFragmentSubcomponent.Builder builder);

  /**
   * A second ClassKey for DriverAddressFragment in the same component would make Dagger reject the
   * map at build time.
   */
  @Subcomponent
  @ChildFragmentScoped
  public interface DriverAddressFragmentSubcomponent extends AndroidInjector<DriverAddressFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DriverAddressFragment> {}
  }
}
