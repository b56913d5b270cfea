/*
 * Wires PendingDeliveryFragment into class-keyed fragment injection. The @Binds method stores the
 * PendingDeliveryFragmentSubcomponent Builder in the map of AndroidInjector factories under
 * PendingDeliveryFragment.class. The dispatching injector resolves that entry, builds the
 * subcomponent for the given fragment and injects it.
 */
package com.ks.lion.ui.trunk;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.trunk.order.PendingDeliveryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent.class
)
public abstract class OrdersModule_ContributePendingDeliveryFragment$app_prodRelease {
  private OrdersModule_ContributePendingDeliveryFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PendingDeliveryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PendingDeliveryFragmentSubcomponent.Builder builder);

  /**
   * A new instance of this subcomponent serves each injected PendingDeliveryFragment, which bounds
   * the lifetime of ChildFragmentScoped bindings.
   */
  @ChildFragmentScoped
  @Subcomponent
  public interface PendingDeliveryFragmentSubcomponent extends AndroidInjector<PendingDeliveryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PendingDeliveryFragment> {
    }
  }
}
