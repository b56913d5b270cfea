/*
 * Registers JPushReceiver for Dagger Android injection. Its subcomponent builder is bound into the
 * broadcast-receiver injector map under the receiver's class key. The subcomponent declares no
 * modules of its own, so the receiver's dependencies must be resolvable from the parent graph.
 */
package com.ks.lion.di;

import android.content.BroadcastReceiver;

import com.ks.common.di.BroadcastReceiverScoped;
import com.ks.lion.JPushReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BroadcastReceiverBindingModule_JpushReceiver$app_prodRelease.JPushReceiverSubcomponent.class)
public abstract class BroadcastReceiverBindingModule_JpushReceiver$app_prodRelease {
  private BroadcastReceiverBindingModule_JpushReceiver$app_prodRelease() {}

  @Binds
  @IntoMap
  @BroadcastReceiverKey(JPushReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(JPushReceiverSubcomponent.Builder builder);

  /**
   * BroadcastReceiverScoped bindings last for one subcomponent, which is built anew for each
   * receiver injected.
   */
  @BroadcastReceiverScoped
  @Subcomponent
  public interface JPushReceiverSubcomponent extends AndroidInjector<JPushReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JPushReceiver> {}
  }
}
