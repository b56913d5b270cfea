package com.ks.lion.repo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Every get() builds a new TencentCloudStorage from the providers' current values; nothing is
 * cached here.
 */
public final class TencentCloudStorage_Factory implements Factory<TencentCloudStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<String> bucketAndRegionAndTempServerUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Providers are kept unresolved; nothing is fetched until get() runs.
   */
  public TencentCloudStorage_Factory(Provider<Context> contextProvider,
      Provider<String> bucketAndRegionAndTempServerUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.bucketAndRegionAndTempServerUrlProvider = bucketAndRegionAndTempServerUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public TencentCloudStorage get() {
    return provideInstance(contextProvider, bucketAndRegionAndTempServerUrlProvider, clientProvider);
  }

  public static TencentCloudStorage provideInstance(Provider<Context> contextProvider,
      Provider<String> bucketAndRegionAndTempServerUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new TencentCloudStorage(contextProvider.get(), bucketAndRegionAndTempServerUrlProvider.get(), bucketAndRegionAndTempServerUrlProvider.get(), bucketAndRegionAndTempServerUrlProvider.get(), clientProvider.get());
  }

  public static TencentCloudStorage_Factory create(Provider<Context> contextProvider,
      Provider<String> bucketAndRegionAndTempServerUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new TencentCloudStorage_Factory(contextProvider, bucketAndRegionAndTempServerUrlProvider, clientProvider);
  }

  /**
   * Takes bucket, region and temporary server URL as separate strings, passed to the constructor
   * in that order.
   */
  public static TencentCloudStorage newTencentCloudStorage(Context context, String bucket,
      String region, String tempServerUrl, OkHttpClient client) {
    return new TencentCloudStorage(context, bucket, region, tempServerUrl, client);
  }
}
