/*
 * Supplies ApiService to the graph. get and provideInstance pull an OkHttpClient from the held
 * provider on each call and pass it to AppModule.provideApiService. create builds the factory, and
 * proxyProvideApiService makes the call and rejects a null result.
 */
package com.ks.lion.di;

import com.ks.lion.repo.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  public AppModule_ProvideApiServiceFactory(AppModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiService get() {
    return provideInstance(module, clientProvider);
  }

  public static ApiService provideInstance(AppModule module,
      Provider<OkHttpClient> clientProvider) {
    // The client is looked up afresh on each call; whether that client is shared depends on how
    // the client provider is scoped.
    return proxyProvideApiService(module, clientProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(AppModule module,
      Provider<OkHttpClient> clientProvider) {
    return new AppModule_ProvideApiServiceFactory(module, clientProvider);
  }

  public static ApiService proxyProvideApiService(AppModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(
            instance.provideApiService(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
