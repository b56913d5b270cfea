/*
 * Registers AddressSelectFragment with dagger-android. The abstract bind method puts the
 * subcomponent's Builder into the injector factory map under the key AddressSelectFragment.class,
 * so injecting that fragment builds a child-fragment-scoped subcomponent for it. The private
 * constructor stops the module from being instantiated, because Dagger only reads its annotations.
 */
package com.ks.lion.ui.billing;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.billing.fragment.AddressSelectFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.class)
public abstract class RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease {
  private RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AddressSelectFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AddressSelectFragmentSubcomponent.Builder builder);

  @ChildFragmentScoped
  @Subcomponent
  public interface AddressSelectFragmentSubcomponent extends AndroidInjector<AddressSelectFragment> {
    /**
     * The empty Builder inherits create from AndroidInjector.Builder, which seeds the fragment
     * instance before building.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddressSelectFragment> {
    }
  }
}
