/*
 * Adds ScanEnTruckMainFragment to class-keyed fragment injection. The @Binds method enters the
 * ScanEnTruckMainFragmentSubcomponent Builder into the AndroidInjector factory map under
 * ScanEnTruckMainFragment.class. At injection time the dispatching injector fetches that Builder,
 * seeds it with the fragment and injects through the built subcomponent.
 */
package com.ks.lion.ui.trunk;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.trunk.entrucking.ScanEnTruckMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent.class
)
public abstract class OrdersModule_ScanEnTruckMainFragment$app_prodRelease {
  private OrdersModule_ScanEnTruckMainFragment$app_prodRelease() {}

  /**
   * The map holds one entry per key, so this class must not be bound again under the same key in
   * another installed module.
   */
  @Binds
  @IntoMap
  @ClassKey(ScanEnTruckMainFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ScanEnTruckMainFragmentSubcomponent.Builder builder);

  /**
   * ChildFragmentScoped bindings last for one subcomponent instance, which is created fresh per
   * injected ScanEnTruckMainFragment.
   */
  @ChildFragmentScoped
  @Subcomponent
  public interface ScanEnTruckMainFragmentSubcomponent extends AndroidInjector<ScanEnTruckMainFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanEnTruckMainFragment> {
    }
  }
}
