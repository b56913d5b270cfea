/*
 * Registers ScheduleDeliveryFragment for Android injection. The bound method puts the
 * subcomponent's builder into a map of injector factories keyed by the fragment class. The module
 * annotation declares that subcomponent, so any component that installs this module can create it.
 * Injecting a ScheduleDeliveryFragment looks up its class in the map and builds a
 * ChildFragmentScoped subcomponent for it.
 */
package com.ks.lion.ui.branch.scheduling;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleDeliveryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent.class
)
public abstract class SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease {
  private SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(ScheduleDeliveryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ScheduleDeliveryFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ChildFragmentScoped
  public interface ScheduleDeliveryFragmentSubcomponent extends AndroidInjector<ScheduleDeliveryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScheduleDeliveryFragment> { }
  }
}
