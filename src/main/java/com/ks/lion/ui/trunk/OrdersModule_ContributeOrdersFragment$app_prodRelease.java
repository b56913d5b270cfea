/*
 * Contributes the injector for OrdersFragment. The @Binds method maps OrdersFragment.class to the
 * Builder of OrdersFragmentSubcomponent in the multibound factory map. The dispatching injector
 * later uses that Builder to create a subcomponent and inject the fragment's members.
 */
package com.ks.lion.ui.trunk;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.trunk.order.OrdersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.class
)
public abstract class OrdersModule_ContributeOrdersFragment$app_prodRelease {
  private OrdersModule_ContributeOrdersFragment$app_prodRelease() {}

  /**
   * Only one entry per class key is allowed in the map, so binding OrdersFragment.class in a
   * second module would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(OrdersFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrdersFragmentSubcomponent.Builder builder);

  /**
   * Scoped ChildFragmentScoped, so scoped bindings are held per built subcomponent, that is per
   * injected OrdersFragment.
   */
  @ChildFragmentScoped
  @Subcomponent
  public interface OrdersFragmentSubcomponent extends AndroidInjector<OrdersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrdersFragment> {
    }
  }
}
