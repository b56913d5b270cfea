/*
 * Makes WelfareMessageFragment injectable through the dispatching fragment injector. A
 * ChildFragmentScoped subcomponent is declared, and its Builder is bound into the AndroidInjector
 * factory map keyed by WelfareMessageFragment.class.
 */
package com.ks.lion.ui.message;

import androidx.fragment.app.Fragment;

import com.ks.common.di.ChildFragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MessageModule_ContributeWelfareMessageFragment$app_prodRelease.WelfareMessageFragmentSubcomponent.class)
public abstract class MessageModule_ContributeWelfareMessageFragment$app_prodRelease {
  private MessageModule_ContributeWelfareMessageFragment$app_prodRelease() {}

  /**
   * One map entry per fragment class; a second binding with the same class key would be a
   * duplicate-key error when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(WelfareMessageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      WelfareMessageFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ChildFragmentScoped
  public interface WelfareMessageFragmentSubcomponent extends AndroidInjector<WelfareMessageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WelfareMessageFragment> {}
  }
}
