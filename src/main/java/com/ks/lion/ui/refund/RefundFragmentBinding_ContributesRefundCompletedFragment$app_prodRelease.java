/*
 * Adds RefundCompletedFragment to Dagger Android's fragment injector map. The @Binds method places
 * the subcomponent builder under the fragment's class key. Injection of the fragment then creates
 * a RefundCompletedFragmentSubcomponent through that builder, and the subcomponent fills the
 * fragment's fields.
 */
package com.ks.lion.ui.refund;

import androidx.fragment.app.Fragment;

import com.ks.lion.ui.refund.fragment.RefundCompletedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares {@link RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent}
 * as the injector subcomponent for {@link RefundCompletedFragment}.
 */
@dagger.Module(subcomponents = RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.class
)
public abstract class RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease {
  /**
   * The private constructor stops the module from being instantiated; it only declares bindings.
   */
  private RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RefundCompletedFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RefundCompletedFragmentSubcomponent.Builder builder);

  /**
   * It has no scope annotation, so nothing bound here is cached per fragment.
   */
  @Subcomponent
  public interface RefundCompletedFragmentSubcomponent extends AndroidInjector<RefundCompletedFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RefundCompletedFragment> {}
  }
}
