/*
 * Binds the GoodsSizeStandardFragment subcomponent Builder into the dagger-android map of fragment
 * injector factories, under the key GoodsSizeStandardFragment.class. Each injection of that
 * fragment builds its own ChildFragmentScoped subcomponent from that Builder. The module is never
 * constructed; its private constructor and abstract bind method exist only for Dagger.
 */
package com.ks.lion.ui.billing;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.billing.fragment.GoodsSizeStandardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.class)
public abstract class RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease {
  private RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(GoodsSizeStandardFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      GoodsSizeStandardFragmentSubcomponent.Builder builder);

  @ChildFragmentScoped
  @Subcomponent
  public interface GoodsSizeStandardFragmentSubcomponent extends AndroidInjector<GoodsSizeStandardFragment> {
    /**
     * The inherited create method first takes the fragment as a seed instance, then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GoodsSizeStandardFragment> {
    }
  }
}
