/*
 * Declares a module that registers a fragment-scoped subcomponent for OrderBatchLineMapFragment.
 * The subcomponent's Builder is bound as the AndroidInjector factory under
 * OrderBatchLineMapFragment.class in a multibound map, so a dispatching injector can resolve that
 * class to this builder and create the fragment's injector.
 */
package com.ks.lion.ui.map;

import androidx.fragment.app.Fragment;

import com.ks.common.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.class
)
public abstract class MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease {
  /**
   * Prevents instantiation; the module exists only to declare the abstract binding.
   */
  private MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(OrderBatchLineMapFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderBatchLineMapFragmentSubcomponent.Builder builder);

  /**
   * Injects OrderBatchLineMapFragment; FragmentScoped bindings are reused for the life of each
   * subcomponent instance built by the Builder.
   */
  @Subcomponent
  @FragmentScoped
  public interface OrderBatchLineMapFragmentSubcomponent extends AndroidInjector<OrderBatchLineMapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderBatchLineMapFragment> {}
  }
}
