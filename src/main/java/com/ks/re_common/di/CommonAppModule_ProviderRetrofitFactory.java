/*
 * Supplies Retrofit by passing an OkHttpClient, resolved from its provider, to
 * CommonAppModule.providerRetrofit. Because the component caches both this binding and the client,
 * the Retrofit instance and the client it is built with are each created once.
 */
package com.ks.re_common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CommonAppModule_ProviderRetrofitFactory implements Factory<Retrofit> {
  private final CommonAppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommonAppModule_ProviderRetrofitFactory(CommonAppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static Retrofit provideInstance(CommonAppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The client is fetched on every call; without a scoped client provider, each Retrofit would
    // get its own client.
    return proxyProviderRetrofit(module, okHttpClientProvider.get());
  }

  public static CommonAppModule_ProviderRetrofitFactory create(CommonAppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommonAppModule_ProviderRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit proxyProviderRetrofit(CommonAppModule instance, OkHttpClient okHttpClient) {
    // A null Retrofit from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.providerRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
