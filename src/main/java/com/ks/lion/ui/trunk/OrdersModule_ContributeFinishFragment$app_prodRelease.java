/*
 * Makes FinishedFragment injectable through the class-keyed map of AndroidInjector factories. The
 * @Binds method adds this module's subcomponent Builder under FinishedFragment.class. When a
 * FinishedFragment is injected, the dispatching injector picks that Builder, seeds it with the
 * fragment and builds a FinishedFragmentSubcomponent.
 */
package com.ks.lion.ui.trunk;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;
import com.ks.lion.ui.trunk.order.FinishedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent.class
)
public abstract class OrdersModule_ContributeFinishFragment$app_prodRelease {
  private OrdersModule_ContributeFinishFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(FinishedFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FinishedFragmentSubcomponent.Builder builder);

  /**
   * ChildFragmentScoped bindings live as long as one subcomponent instance, and one is built per
   * injected FinishedFragment.
   */
  @ChildFragmentScoped
  @Subcomponent
  public interface FinishedFragmentSubcomponent extends AndroidInjector<FinishedFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FinishedFragment> {
    }
  }
}
