/*
 * Adds RefundInDeliveryFragment to Dagger Android's fragment injector map. The @Binds method maps
 * the fragment's class to this subcomponent's builder. When the fragment is injected, the builder
 * creates a RefundInDeliveryFragmentSubcomponent, which sets the fragment's members.
 */
package com.ks.lion.ui.refund;

import androidx.fragment.app.Fragment;

import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares {@link RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent}
 * as the injector subcomponent for {@link RefundInDeliveryFragment}.
 */
@dagger.Module(subcomponents = RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.class
)
public abstract class RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease {
  /**
   * The private constructor prevents instantiation, since the module serves only as a set of
   * binding declarations.
   */
  private RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RefundInDeliveryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RefundInDeliveryFragmentSubcomponent.Builder builder);

  /**
   * Without a scope annotation, this subcomponent caches no bindings for the lifetime of a
   * fragment.
   */
  @Subcomponent
  public interface RefundInDeliveryFragmentSubcomponent extends AndroidInjector<RefundInDeliveryFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RefundInDeliveryFragment> {}
  }
}
