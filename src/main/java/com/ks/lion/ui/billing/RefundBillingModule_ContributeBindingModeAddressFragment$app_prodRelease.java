/*
 * Adds BindingModeAddressFragment to the dagger-android injector map, keyed by its class and
 * pointing at the Builder of a dedicated subcomponent. When that fragment is injected, the Builder
 * creates a subcomponent marked ChildFragmentScoped, so scoped bindings live once per injected
 * fragment. The module is abstract with a private constructor and only declares bindings.
 */
package com.ks.lion.ui.billing;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.billing.fragment.BindingModeAddressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.class)
public abstract class RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease {
  private RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(BindingModeAddressFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BindingModeAddressFragmentSubcomponent.Builder builder);

  @ChildFragmentScoped
  @Subcomponent
  public interface BindingModeAddressFragmentSubcomponent extends AndroidInjector<BindingModeAddressFragment> {
    /**
     * No methods are needed here, since the inherited seed and build steps bind the fragment into
     * the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BindingModeAddressFragment> {
    }
  }
}
