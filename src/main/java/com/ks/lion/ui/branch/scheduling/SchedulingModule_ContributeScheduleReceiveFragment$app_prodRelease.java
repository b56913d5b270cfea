/*
 * Links ScheduleReceiveFragment to Android injection by adding its subcomponent builder to the
 * class-keyed map of injector factories.
 */
package com.ks.lion.ui.branch.scheduling;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleReceiveFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent.class
)
public abstract class SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease {
  private SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease() {
  }

  /**
   * The dispatching injector finds the builder through the fragment's class key. A second binding
   * under the same key in the same map would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(ScheduleReceiveFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ScheduleReceiveFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ChildFragmentScoped
  public interface ScheduleReceiveFragmentSubcomponent extends AndroidInjector<ScheduleReceiveFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScheduleReceiveFragment> { }
  }
}
