/*
 * Builds a SharedPreferenceProvider from a Context taken from the given provider; nothing is
 * cached here, so each get call constructs a new instance.
 */
package com.ks.re_common.base;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceProvider_Factory implements Factory<SharedPreferenceProvider> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceProvider get() {
    return provideInstance(contextProvider);
  }

  public static SharedPreferenceProvider provideInstance(Provider<Context> contextProvider) {
    return new SharedPreferenceProvider(contextProvider.get());
  }

  public static SharedPreferenceProvider_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferenceProvider_Factory(contextProvider);
  }

  /**
   * Skips the provider and constructs from a Context the caller already holds.
   */
  public static SharedPreferenceProvider newSharedPreferenceProvider(Context context) {
    return new SharedPreferenceProvider(context);
  }
}
