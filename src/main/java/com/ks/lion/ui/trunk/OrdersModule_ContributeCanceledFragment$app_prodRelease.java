/*
 * Registers how a CanceledFragment gets injected. The @Binds method puts the subcomponent's
 * Builder into the map of AndroidInjector factories under CanceledFragment.class. A dispatching
 * injector looks up that key, builds a CanceledFragmentSubcomponent and injects the fragment with
 * it.
 */
package com.ks.lion.ui.trunk;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.trunk.order.CanceledFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent.class
)
public abstract class OrdersModule_ContributeCanceledFragment$app_prodRelease {
  private OrdersModule_ContributeCanceledFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CanceledFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CanceledFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds a fresh instance of this subcomponent, so ChildFragmentScoped bindings
   * are shared only within one CanceledFragment's injection.
   */
  @ChildFragmentScoped
  @Subcomponent
  public interface CanceledFragmentSubcomponent extends AndroidInjector<CanceledFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CanceledFragment> {
    }
  }
}
