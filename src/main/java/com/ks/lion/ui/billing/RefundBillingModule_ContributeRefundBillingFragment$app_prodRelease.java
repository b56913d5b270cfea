/*
 * Wires RefundBillingFragment into dagger-android: its class key maps to the Builder of a
 * ChildFragmentScoped subcomponent, and the injector uses that Builder each time the fragment is
 * injected. Scoped bindings inside are therefore kept per fragment instance. The private
 * constructor keeps this annotation-only module from being created.
 */
package com.ks.lion.ui.billing;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.billing.fragment.RefundBillingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.class)
public abstract class RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease {
  private RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RefundBillingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RefundBillingFragmentSubcomponent.Builder builder);

  @ChildFragmentScoped
  @Subcomponent
  public interface RefundBillingFragmentSubcomponent extends AndroidInjector<RefundBillingFragment> {
    /**
     * The Builder stays empty because AndroidInjector.Builder already supplies seeding and build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RefundBillingFragment> {
    }
  }
}
