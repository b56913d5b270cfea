/*
 * Adds PaymentFreightFragment to the map of fragment injector factories, keyed by its class, with
 * this module's subcomponent builder as the factory. dagger.android uses that entry to create the
 * subcomponent that injects each PaymentFreightFragment.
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

@Module(subcomponents = PaymentModule_ContributePaymentFreightFragment$app_prodRelease.PaymentFreightFragmentSubcomponent.class)
public abstract class PaymentModule_ContributePaymentFreightFragment$app_prodRelease {
  /**
   * Private constructor: the module only carries abstract bindings and is never instantiated.
   */
  private PaymentModule_ContributePaymentFreightFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentFreightFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PaymentFreightFragmentSubcomponent.Builder builder);

  @ChildFragmentScoped
  @Subcomponent
  public interface PaymentFreightFragmentSubcomponent extends AndroidInjector<PaymentFreightFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentFreightFragment> {
    }
  }
}
