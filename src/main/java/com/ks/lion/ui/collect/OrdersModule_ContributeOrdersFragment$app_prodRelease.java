/*
 * Registers OrdersFragment for Dagger Android injection by binding its subcomponent Builder into
 * the fragment injector factory map under the OrdersFragment class key. The subcomponent declares
 * no modules and inherits every binding from its parent.
 */
package com.ks.lion.ui.collect;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.collect.order.OrdersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.class
)
public abstract class OrdersModule_ContributeOrdersFragment$app_prodRelease {
  private OrdersModule_ContributeOrdersFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(OrdersFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrdersFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent is built for each injected fragment, so child-fragment-scoped bindings are
   * shared only within one OrdersFragment instance.
   */
  @ChildFragmentScoped
  @Subcomponent
  public interface OrdersFragmentSubcomponent extends AndroidInjector<OrdersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrdersFragment> {
    }
  }
}
