/*
 * Creates TencentCloudStorage objects for Dagger from a context, three strings and an
 * OkHttpClient. The providers are held in fields, and get() forwards them to provideInstance. That
 * method calls get() on each provider and passes the results to the constructor without keeping
 * any instance.
 */
package com.ks.lion.repo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TencentCloudStorage_Factory implements Factory<TencentCloudStorage> {
  private final Provider<Context> contextProvider;

  /**
   * Bucket, region and temp server URL all share the type Provider<String>, so the compiler cannot
   * catch them being swapped. Their order in every method here must stay bucket, region, URL.
   */
  private final Provider<String> bucketProvider;

  private final Provider<String> regionProvider;

  private final Provider<String> tempServerUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public TencentCloudStorage_Factory(Provider<Context> contextProvider,
      Provider<String> bucketProvider, Provider<String> regionProvider,
      Provider<String> tempServerUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.bucketProvider = bucketProvider;
    this.regionProvider = regionProvider;
    this.tempServerUrlProvider = tempServerUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public TencentCloudStorage get() {
    return provideInstance(contextProvider, bucketProvider, regionProvider, tempServerUrlProvider, clientProvider);
  }

  public static TencentCloudStorage provideInstance(Provider<Context> contextProvider,
      Provider<String> bucketProvider, Provider<String> regionProvider,
      Provider<String> tempServerUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new TencentCloudStorage(contextProvider.get(), bucketProvider.get(), regionProvider.get(), tempServerUrlProvider.get(), clientProvider.get());
  }

  public static TencentCloudStorage_Factory create(Provider<Context> contextProvider,
      Provider<String> bucketProvider, Provider<String> regionProvider,
      Provider<String> tempServerUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new TencentCloudStorage_Factory(contextProvider, bucketProvider, regionProvider, tempServerUrlProvider, clientProvider);
  }

  /**
   * Builds directly from resolved values, with the three strings in the same bucket, region, URL
   * order as the constructor.
   */
  public static TencentCloudStorage newTencentCloudStorage(Context context, String bucket,
      String region, String tempServerUrl, OkHttpClient client) {
    return new TencentCloudStorage(context, bucket, region, tempServerUrl, client);
  }
}
