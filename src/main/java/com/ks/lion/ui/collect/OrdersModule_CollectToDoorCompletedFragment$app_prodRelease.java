/*
 * Registers CollectToDoorCompletedFragment for Dagger Android injection by binding its
 * subcomponent Builder into the fragment injector factory map under that class key. The
 * subcomponent is child-fragment scoped and installs no modules. If another installed module bound
 * the same class key into this map, Dagger would reject the graph with a duplicate map key error.
 */
package com.ks.lion.ui.collect;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.collect.order.CollectToDoorCompletedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = OrdersModule_CollectToDoorCompletedFragment$app_prodRelease.CollectToDoorCompletedFragmentSubcomponent.class
)
public abstract class OrdersModule_CollectToDoorCompletedFragment$app_prodRelease {
  /**
   * Private constructor: the class is only read for its annotations.
   */
  private OrdersModule_CollectToDoorCompletedFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CollectToDoorCompletedFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CollectToDoorCompletedFragmentSubcomponent.Builder builder);

  @ChildFragmentScoped
  @Subcomponent
  public interface CollectToDoorCompletedFragmentSubcomponent extends AndroidInjector<CollectToDoorCompletedFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CollectToDoorCompletedFragment> {
    }
  }
}
