/*
 * Registers ReceiveFragment for Dagger Android injection by binding its subcomponent Builder into
 * the fragment injector factory map under the ReceiveFragment class key. The subcomponent is
 * child-fragment scoped and declares no modules.
 */
package com.ks.lion.ui.collect;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.collect.order.ReceiveFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.class
)
public abstract class OrdersModule_ContributeReceiveFragment$app_prodRelease {
  private OrdersModule_ContributeReceiveFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ReceiveFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ReceiveFragmentSubcomponent.Builder builder);

  @ChildFragmentScoped
  @Subcomponent
  public interface ReceiveFragmentSubcomponent extends AndroidInjector<ReceiveFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReceiveFragment> {
    }
  }
}
