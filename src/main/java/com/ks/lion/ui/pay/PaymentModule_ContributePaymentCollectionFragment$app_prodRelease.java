/*
 * Registers a subcomponent for PaymentCollectionFragment and binds its builder into the
 * class-keyed map of fragment injector factories. When dagger.android injects a
 * PaymentCollectionFragment, it looks up this class key, builds the subcomponent and lets it
 * inject the fragment.
 */
package com.ks.lion.ui.pay;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PaymentModule_ContributePaymentCollectionFragment$app_prodRelease.PaymentCollectionFragmentSubcomponent.class)
public abstract class PaymentModule_ContributePaymentCollectionFragment$app_prodRelease {
  private PaymentModule_ContributePaymentCollectionFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentCollectionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PaymentCollectionFragmentSubcomponent.Builder builder);

  /**
   * Bindings scoped with ChildFragmentScoped are shared within one instance of this subcomponent.
   */
  @ChildFragmentScoped
  @Subcomponent
  public interface PaymentCollectionFragmentSubcomponent extends AndroidInjector<PaymentCollectionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentCollectionFragment> {
    }
  }
}
