/*
 * Registers RefundCollectingFragment with Dagger Android's fragment injector map. The @Binds
 * method files the subcomponent builder under the fragment's class. When the fragment is injected,
 * that builder makes a RefundCollectingFragmentSubcomponent to populate its members.
 */
package com.ks.lion.ui.refund;

import androidx.fragment.app.Fragment;

import com.ks.lion.ui.refund.fragment.RefundCollectingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares {@link RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent}
 * as the injector subcomponent for {@link RefundCollectingFragment}.
 */
@dagger.Module(subcomponents = RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.class
)
public abstract class RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease {
  /**
   * The private constructor prevents instances; Dagger uses only the abstract declarations.
   */
  private RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RefundCollectingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RefundCollectingFragmentSubcomponent.Builder builder);

  /**
   * Unlike the activity subcomponents, this one carries no scope annotation, so it keeps no
   * per-fragment cache of bindings.
   */
  @Subcomponent
  public interface RefundCollectingFragmentSubcomponent extends AndroidInjector<RefundCollectingFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RefundCollectingFragment> {}
  }
}
