/*
 * Registers ReceivedFragment for Dagger Android injection by binding its subcomponent Builder into
 * the fragment injector factory map under the ReceivedFragment class key. The
 * child-fragment-scoped subcomponent declares no modules, so ReceivedFragment's dependencies are
 * resolved from its parent component.
 */
package com.ks.lion.ui.collect;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.collect.order.ReceivedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent.class
)
public abstract class OrdersModule_ContributeWaybillFragment$app_prodRelease {
  private OrdersModule_ContributeWaybillFragment$app_prodRelease() {}

  /**
   * The class key and the subcomponent's type argument must name the same fragment class, or
   * injection would hand the fragment to the wrong injector.
   */
  @Binds
  @IntoMap
  @ClassKey(ReceivedFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ReceivedFragmentSubcomponent.Builder builder);

  @ChildFragmentScoped
  @Subcomponent
  public interface ReceivedFragmentSubcomponent extends AndroidInjector<ReceivedFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReceivedFragment> {
    }
  }
}
