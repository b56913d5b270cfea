/*
 * Supplies TencentCloudStorage to the graph. provideInstance resolves a Context and an
 * OkHttpClient from their providers and hands both to AppModule.provideTencentCloudStorage via
 * proxyProvideTencentCloudStorage, which rejects a null result with a NullPointerException.
 */
package com.ks.lion.di;

import android.content.Context;

import com.ks.lion.repo.TencentCloudStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideTencentCloudStorageFactory implements Factory<TencentCloudStorage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * The constructor stores the three references without resolving anything; create is the static
   * path that builds it.
   */
  public AppModule_ProvideTencentCloudStorageFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public TencentCloudStorage get() {
    return provideInstance(module, contextProvider, clientProvider);
  }

  public static TencentCloudStorage provideInstance(AppModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    // Arguments are resolved left to right, context before client, and both on each call; if
    // either provider throws, the module method is not invoked.
    return proxyProvideTencentCloudStorage(module, contextProvider.get(), clientProvider.get());
  }

  public static AppModule_ProvideTencentCloudStorageFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    return new AppModule_ProvideTencentCloudStorageFactory(module, contextProvider, clientProvider);
  }

  public static TencentCloudStorage proxyProvideTencentCloudStorage(AppModule instance,
      Context context, OkHttpClient client) {
    return Preconditions.checkNotNull(
            instance.provideTencentCloudStorage(context, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
