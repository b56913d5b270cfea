/*
 * Registers TrunkFragment injection through the class-keyed AndroidInjector factory map. Unlike
 * the other modules here, its subcomponent installs OrdersModule, so those bindings can be
 * resolved inside a TrunkFragment's injection.
 */
package com.ks.lion.ui.trunk;

import androidx.fragment.app.Fragment;

import com.ks.common.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.class
)
public abstract class TrunkModule_ContributeTrunkFragment$app_prodRelease {
  private TrunkModule_ContributeTrunkFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TrunkFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TrunkFragmentSubcomponent.Builder builder);

  /**
   * FragmentScoped rather than ChildFragmentScoped; scoped bindings live for the one subcomponent
   * built per injected TrunkFragment.
   */
  @FragmentScoped
  @Subcomponent(
    modules = OrdersModule.class
  )
  public interface TrunkFragmentSubcomponent extends AndroidInjector<TrunkFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TrunkFragment> {
    }
  }
}
