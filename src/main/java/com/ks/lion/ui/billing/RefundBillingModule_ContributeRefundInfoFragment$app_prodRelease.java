/*
 * Maps RefundInfoFragment.class to the Builder of its own subcomponent in the dagger-android
 * fragment injector map, so injecting that fragment goes through a new ChildFragmentScoped
 * subcomponent. The module only declares the binding and cannot be instantiated because of its
 * private constructor.
 */
package com.ks.lion.ui.billing;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.billing.fragment.RefundInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.class)
public abstract class RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease {
  private RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RefundInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RefundInfoFragmentSubcomponent.Builder builder);

  @ChildFragmentScoped
  @Subcomponent
  public interface RefundInfoFragmentSubcomponent extends AndroidInjector<RefundInfoFragment> {
    /**
     * Inherits create, which binds the given fragment and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RefundInfoFragment> {
    }
  }
}
