/*
 * Supplies RefundApiService to the graph. Each get obtains an OkHttpClient from its provider and
 * passes it to AppModule.provideRefundApiService through proxyProvideRefundApiService, which
 * throws if the module returns null.
 */
package com.ks.lion.di;

import com.ks.lion.ui.refund.entity.RefundApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideRefundApiServiceFactory implements Factory<RefundApiService> {
  private final AppModule module;

  /**
   * The provider is held unresolved; the client is fetched only when get or provideInstance runs.
   */
  private final Provider<OkHttpClient> clientProvider;

  public AppModule_ProvideRefundApiServiceFactory(AppModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public RefundApiService get() {
    return provideInstance(module, clientProvider);
  }

  public static RefundApiService provideInstance(AppModule module,
      Provider<OkHttpClient> clientProvider) {
    return proxyProvideRefundApiService(module, clientProvider.get());
  }

  public static AppModule_ProvideRefundApiServiceFactory create(AppModule module,
      Provider<OkHttpClient> clientProvider) {
    return new AppModule_ProvideRefundApiServiceFactory(module, clientProvider);
  }

  public static RefundApiService proxyProvideRefundApiService(AppModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(
            instance.provideRefundApiService(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
