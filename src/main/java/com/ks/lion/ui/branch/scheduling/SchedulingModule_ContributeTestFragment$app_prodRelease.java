/*
 * Lets TestFragment receive Android injection by binding its subcomponent builder into the
 * injector-factory map under TestFragment's class key.
 */
package com.ks.lion.ui.branch.scheduling;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent.class
)
public abstract class SchedulingModule_ContributeTestFragment$app_prodRelease {
  private SchedulingModule_ContributeTestFragment$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(TestFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TestFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules, so TestFragment sees only the parent component's bindings
   * plus its own ChildFragmentScoped scope.
   */
  @Subcomponent
  @ChildFragmentScoped
  public interface TestFragmentSubcomponent extends AndroidInjector<TestFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TestFragment> { }
  }
}
