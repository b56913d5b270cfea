/*
 * Builds AccountRepository objects from three dependencies: a Context, a SharedPreferenceProvider
 * and a NetworkManager. They come either through an instance made with create and then asked with
 * get, or directly through the static helpers.
 */
package com.ks.account.data.repository;

import android.content.Context;

import com.ks.re_common.base.SharedPreferenceProvider;
import com.ks.re_common.http.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<Context> mContextProvider;

  private final Provider<SharedPreferenceProvider> mPrefsProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public AccountRepository_Factory(Provider<Context> mContextProvider,
      Provider<SharedPreferenceProvider> mPrefsProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public AccountRepository get() {
    // Nothing is cached here, so each call asks every provider again and returns a new repository.
    return provideInstance(mContextProvider, mPrefsProvider, networkManagerProvider);
  }

  public static AccountRepository provideInstance(Provider<Context> mContextProvider,
      Provider<SharedPreferenceProvider> mPrefsProvider,
      Provider<NetworkManager> networkManagerProvider) {
    // The providers are resolved in constructor argument order: context, then preferences, then
    // network manager. If one throws, construction stops before any repository exists.
    return new AccountRepository(mContextProvider.get(), mPrefsProvider.get(), networkManagerProvider.get());
  }

  // Static equivalent of the constructor, with the same provider order.
  public static AccountRepository_Factory create(Provider<Context> mContextProvider,
      Provider<SharedPreferenceProvider> mPrefsProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new AccountRepository_Factory(mContextProvider, mPrefsProvider, networkManagerProvider);
  }

  // Skips the providers, for callers that already hold the three resolved values.
  public static AccountRepository newAccountRepository(Context mContext,
      SharedPreferenceProvider mPrefs, NetworkManager networkManager) {
    return new AccountRepository(mContext, mPrefs, networkManager);
  }
}
