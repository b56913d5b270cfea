/*
 * Supplies Repository instances for Dagger. The constructor or create() captures six providers,
 * and every get() routes through provideInstance, which asks each provider for a value and hands
 * the results to the Repository constructor. Nothing is cached here, so each get() builds a new
 * Repository unless the caller wraps this factory. newRepository builds one directly from values
 * already in hand.
 */
package com.ks.lion.repo;

import android.content.Context;

import com.ks.common.utils.AppExecutors;
import com.ks.lion.repo.db.CacheDB;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Matches ReFundRepository_Factory except that the API dependency is ApiService instead of
 * RefundApiService.
 */
public final class Repository_Factory implements Factory<Repository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CacheDB> cacheDBProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SharedPreferenceStorage> prefsProvider;

  private final Provider<TencentCloudStorage> tencentCloudStorageProvider;

  public Repository_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<CacheDB> cacheDBProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<SharedPreferenceStorage> prefsProvider,
      Provider<TencentCloudStorage> tencentCloudStorageProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.cacheDBProvider = cacheDBProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.prefsProvider = prefsProvider;
    this.tencentCloudStorageProvider = tencentCloudStorageProvider;
  }

  @Override
  public Repository get() {
    return provideInstance(contextProvider, apiServiceProvider, cacheDBProvider, appExecutorsProvider, prefsProvider, tencentCloudStorageProvider);
  }

  public static Repository provideInstance(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<CacheDB> cacheDBProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<SharedPreferenceStorage> prefsProvider,
      Provider<TencentCloudStorage> tencentCloudStorageProvider) {
    // Arguments follow the constructor order: context, API service, CacheDB, executors,
    // preferences, cloud storage. If any provider throws, construction stops before the Repository
    // exists.
    return new Repository(contextProvider.get(), apiServiceProvider.get(), cacheDBProvider.get(), appExecutorsProvider.get(), prefsProvider.get(), tencentCloudStorageProvider.get());
  }

  public static Repository_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<CacheDB> cacheDBProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<SharedPreferenceStorage> prefsProvider,
      Provider<TencentCloudStorage> tencentCloudStorageProvider) {
    return new Repository_Factory(contextProvider, apiServiceProvider, cacheDBProvider, appExecutorsProvider, prefsProvider, tencentCloudStorageProvider);
  }

  public static Repository newRepository(Context context, ApiService apiService, CacheDB cacheDB,
      AppExecutors appExecutors, SharedPreferenceStorage prefs,
      TencentCloudStorage tencentCloudStorage) {
    return new Repository(context, apiService, cacheDB, appExecutors, prefs, tencentCloudStorage);
  }
}
