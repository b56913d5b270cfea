/*
 * Registers CollectFragment for Dagger Android injection. The @Binds method puts the
 * subcomponent's Builder into the multibound map of fragment injector factories, keyed by
 * CollectFragment. The fragment-scoped subcomponent installs OrdersModule, so that module's
 * bindings are available when a CollectFragment is injected.
 */
package com.ks.lion.ui.collect;

import androidx.fragment.app.Fragment;

import com.ks.common.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent.class
)
public abstract class CollectModule_ContributeCollectFragment$app_prodRelease {
  /**
   * Private constructor: the class only carries module declarations and is never instantiated.
   */
  private CollectModule_ContributeCollectFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CollectFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CollectFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent(
    modules = OrdersModule.class
  )
  public interface CollectFragmentSubcomponent extends AndroidInjector<CollectFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CollectFragment> {
    }
  }
}
