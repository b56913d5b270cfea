/*
 * Registers GrabOrdersFragment for Dagger Android injection. The @Binds method maps the
 * GrabOrdersFragment class key to its subcomponent Builder, and that Builder creates a
 * child-fragment-scoped injector with no modules of its own.
 */
package com.ks.lion.ui.collect;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.collect.order.GrabOrdersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent.class
)
public abstract class OrdersModule_ContributeGrabOrdersFragment$app_prodRelease {
  private OrdersModule_ContributeGrabOrdersFragment$app_prodRelease() {}

  /**
   * The lookup uses the injected object's runtime class, so a subclass of GrabOrdersFragment would
   * not match this entry and would need its own key.
   */
  @Binds
  @IntoMap
  @ClassKey(GrabOrdersFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GrabOrdersFragmentSubcomponent.Builder builder);

  @ChildFragmentScoped
  @Subcomponent
  public interface GrabOrdersFragmentSubcomponent extends AndroidInjector<GrabOrdersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GrabOrdersFragment> {
    }
  }
}
