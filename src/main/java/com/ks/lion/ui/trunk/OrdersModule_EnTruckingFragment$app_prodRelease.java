/*
 * Registers injection for EnTruckingFragment from the entrucking package. Its subcomponent Builder
 * goes into the AndroidInjector factory map under EnTruckingFragment.class. The dispatching
 * injector uses that entry to build an EnTruckingFragmentSubcomponent and inject the fragment.
 */
package com.ks.lion.ui.trunk;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.trunk.entrucking.EnTruckingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent.class
)
public abstract class OrdersModule_EnTruckingFragment$app_prodRelease {
  private OrdersModule_EnTruckingFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(EnTruckingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EnTruckingFragmentSubcomponent.Builder builder);

  /**
   * Scoped per subcomponent instance, and one is built for each injected EnTruckingFragment, so
   * ChildFragmentScoped values are never shared between two fragments.
   */
  @ChildFragmentScoped
  @Subcomponent
  public interface EnTruckingFragmentSubcomponent extends AndroidInjector<EnTruckingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EnTruckingFragment> {
    }
  }
}
