/*
 * Supplies the OkHttpClient by calling AppModule.provideOkHttpClient with a
 * SharedPreferenceStorage and a MockInterceptor, each taken from its own provider. get() delegates
 * to the static provideInstance, which resolves both providers, storage first and interceptor
 * second, then calls proxyProvideOkHttpClient. A null client from the module is rejected with
 * NullPointerException. Because the interceptor provider can itself be the mock-interceptor
 * factory, getting a client may in turn resolve a Context.
 */
package com.ks.lion.di;

import com.ks.common.request.MockInterceptor;
import com.ks.lion.repo.SharedPreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<SharedPreferenceStorage> preferenceStorageProvider;

  /**
   * The provider is resolved only when get() runs, not when this factory is built.
   */
  private final Provider<MockInterceptor> mockInterceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<SharedPreferenceStorage> preferenceStorageProvider,
      Provider<MockInterceptor> mockInterceptorProvider) {
    this.module = module;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
  }

  /**
   * No client is stored here, so each call asks the module to provide one again.
   */
  @Override
  public OkHttpClient get() {
    return provideInstance(module, preferenceStorageProvider, mockInterceptorProvider);
  }

  public static OkHttpClient provideInstance(AppModule module,
      Provider<SharedPreferenceStorage> preferenceStorageProvider,
      Provider<MockInterceptor> mockInterceptorProvider) {
    return proxyProvideOkHttpClient(module, preferenceStorageProvider.get(), mockInterceptorProvider.get());
  }

  /**
   * Does the same as the constructor, as a static creation method.
   */
  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<SharedPreferenceStorage> preferenceStorageProvider,
      Provider<MockInterceptor> mockInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, preferenceStorageProvider, mockInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(AppModule instance,
      SharedPreferenceStorage preferenceStorage, MockInterceptor mockInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(preferenceStorage, mockInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
