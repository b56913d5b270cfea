/*
 * Registers how OrderMessageFragment gets injected. The module declares a subcomponent for the
 * fragment and binds that subcomponent's Builder into the map of AndroidInjector factories under
 * the fragment's class key, so the dispatching injector can look it up by class.
 */
package com.ks.lion.ui.message;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MessageModule_ContributeOrderMessageFragment$app_prodRelease.OrderMessageFragmentSubcomponent.class)
public abstract class MessageModule_ContributeOrderMessageFragment$app_prodRelease {
  /**
   * The module is read only for its annotations, and the private constructor keeps it from being
   * instantiated.
   */
  private MessageModule_ContributeOrderMessageFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(OrderMessageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      OrderMessageFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ChildFragmentScoped
  public interface OrderMessageFragmentSubcomponent extends AndroidInjector<OrderMessageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderMessageFragment> {}
  }
}
