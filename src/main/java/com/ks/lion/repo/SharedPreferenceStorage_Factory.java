/*
 * Supplies SharedPreferenceStorage objects to a Dagger graph. get() and provideInstance take a
 * Context from the held provider and pass it to the constructor, create wraps a provider in a new
 * factory, and newSharedPreferenceStorage builds one straight from a given Context.
 */
package com.ks.lion.repo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new SharedPreferenceStorage around the provider's current Context; nothing
 * is cached here.
 */
public final class SharedPreferenceStorage_Factory implements Factory<SharedPreferenceStorage> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceStorage get() {
    return provideInstance(contextProvider);
  }

  public static SharedPreferenceStorage provideInstance(Provider<Context> contextProvider) {
    return new SharedPreferenceStorage(contextProvider.get());
  }

  public static SharedPreferenceStorage_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferenceStorage_Factory(contextProvider);
  }

  /**
   * Bypasses the provider, so the caller decides which Context the storage gets.
   */
  public static SharedPreferenceStorage newSharedPreferenceStorage(Context context) {
    return new SharedPreferenceStorage(context);
  }
}
