/*
 * Builds ReFundRepository instances for Dagger from six providers. The constructor or create()
 * stores the providers, and each get() goes through provideInstance, which pulls one value from
 * every provider and passes them to the repository constructor. The factory holds no instance of
 * its own, so any sharing of the repository depends on how the caller wraps it.
 * newReFundRepository skips the providers for callers that already hold the values.
 */
package com.ks.lion.repo;

import android.content.Context;

import com.ks.common.utils.AppExecutors;
import com.ks.lion.repo.db.CacheDB;
import com.ks.lion.ui.refund.entity.RefundApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReFundRepository_Factory implements Factory<ReFundRepository> {
  /**
   * The fields hold providers rather than values, so dependencies are resolved at each get() and
   * not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RefundApiService> apiServiceProvider;

  private final Provider<CacheDB> cacheDBProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SharedPreferenceStorage> prefsProvider;

  private final Provider<TencentCloudStorage> tencentCloudStorageProvider;

  public ReFundRepository_Factory(Provider<Context> contextProvider,
      Provider<RefundApiService> apiServiceProvider, Provider<CacheDB> cacheDBProvider,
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
  public ReFundRepository get() {
    return provideInstance(contextProvider, apiServiceProvider, cacheDBProvider, appExecutorsProvider, prefsProvider, tencentCloudStorageProvider);
  }

  /**
   * Each provider's get() runs in argument order, context first and cloud storage last. The
   * results must match the ReFundRepository constructor's parameter order.
   */
  public static ReFundRepository provideInstance(Provider<Context> contextProvider,
      Provider<RefundApiService> apiServiceProvider, Provider<CacheDB> cacheDBProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<SharedPreferenceStorage> prefsProvider,
      Provider<TencentCloudStorage> tencentCloudStorageProvider) {
    return new ReFundRepository(contextProvider.get(), apiServiceProvider.get(), cacheDBProvider.get(), appExecutorsProvider.get(), prefsProvider.get(), tencentCloudStorageProvider.get());
  }

  /**
   * Static counterpart of the constructor, so the component can wire this factory without using
   * new.
   */
  public static ReFundRepository_Factory create(Provider<Context> contextProvider,
      Provider<RefundApiService> apiServiceProvider, Provider<CacheDB> cacheDBProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<SharedPreferenceStorage> prefsProvider,
      Provider<TencentCloudStorage> tencentCloudStorageProvider) {
    return new ReFundRepository_Factory(contextProvider, apiServiceProvider, cacheDBProvider, appExecutorsProvider, prefsProvider, tencentCloudStorageProvider);
  }

  public static ReFundRepository newReFundRepository(Context context,
      RefundApiService apiService, CacheDB cacheDB, AppExecutors appExecutors,
      SharedPreferenceStorage prefs, TencentCloudStorage tencentCloudStorage) {
    return new ReFundRepository(context, apiService, cacheDB, appExecutors, prefs, tencentCloudStorage);
  }
}
