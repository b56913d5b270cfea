/*
 * Registers DeliveryFragment for Android injection by putting its subcomponent builder into the
 * fragment-injector map, keyed by DeliveryFragment.class. The dispatching injector looks up a
 * fragment's class in that map and builds a fresh subcomponent for each fragment it injects.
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
    subcomponents = TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.class
)
public abstract class TaskModule_ContributeDeliveryFragment$app_prodRelease {
  /**
   * Never instantiated; only the abstract binding below is read.
   */
  private TaskModule_ContributeDeliveryFragment$app_prodRelease() {}

  /** Fragment 的输出，指定这些 Fragment 将属于 (installed into) 哪些组件。 **/
  @Binds
  @IntoMap
  @ClassKey(DeliveryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DeliveryFragmentSubcomponent.Builder builder);

  /**
   * Bindings marked ChildFragmentScoped are shared within one subcomponent, which means within one
   * injected fragment.
   */
  @Subcomponent
  @ChildFragmentScoped
  public interface DeliveryFragmentSubcomponent extends AndroidInjector<DeliveryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryFragment> {}
  }
}
