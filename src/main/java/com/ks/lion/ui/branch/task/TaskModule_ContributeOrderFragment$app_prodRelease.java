/*
 * Lets MotorcyclesNewOrderFragment be field-injected: its subcomponent builder is bound into the
 * fragment-injector map under MotorcyclesNewOrderFragment.class. The map key is the fragment
 * class, not the module name. Every injection of such a fragment builds a fresh
 * ChildFragmentScoped subcomponent.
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
    subcomponents = TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.class
)
public abstract class TaskModule_ContributeOrderFragment$app_prodRelease {
  private TaskModule_ContributeOrderFragment$app_prodRelease() {}

  /** Fragment 的输出，指定这些 Fragment 将属于 (installed into) 哪些组件。 **/
  @Binds
  @IntoMap
  @ClassKey(MotorcyclesNewOrderFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MotorcyclesNewOrderFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ChildFragmentScoped
  public interface MotorcyclesNewOrderFragmentSubcomponent extends AndroidInjector<MotorcyclesNewOrderFragment> {
    /**
     * AndroidInjector.Builder takes the fragment as its seed before build is called.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MotorcyclesNewOrderFragment> {}
  }
}
