/*
 * Registers ReturnedFragment, from the returned subpackage, for Android injection. It binds the
 * builder of a ChildFragmentScoped subcomponent into the class-keyed injector-factory map.
 */
package com.ks.lion.ui.branch.scheduling;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent.class
)
public abstract class SchedulingModule_ReturnedFragment$app_prodRelease {
  /**
   * Private so the module is used only through its annotations. Dagger needs no instance, because
   * the module's only method is abstract.
   */
  private SchedulingModule_ReturnedFragment$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(ReturnedFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ReturnedFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ChildFragmentScoped
  public interface ReturnedFragmentSubcomponent extends AndroidInjector<ReturnedFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReturnedFragment> { }
  }
}
