/*
 * Produces GoldRecordRepository objects for Dagger from three providers, for a Context,
 * AppExecutors and ApiService. The providers are held in final fields set by the constructor or by
 * create. get() forwards them to provideInstance, which resolves each and calls the constructor.
 * newGoldRecordRepository constructs the same type from three values that are already resolved.
 */
package com.ks.lion.repo.paging;

import android.content.Context;

import com.ks.common.utils.AppExecutors;
import com.ks.lion.repo.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldRecordRepository_Factory implements Factory<GoldRecordRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ApiService> apiServiceProvider;

  public GoldRecordRepository_Factory(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GoldRecordRepository get() {
    // A fresh GoldRecordRepository is made on every call; any reuse of dependencies comes from the
    // providers themselves.
    return provideInstance(contextProvider, appExecutorsProvider, apiServiceProvider);
  }

  public static GoldRecordRepository provideInstance(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    // Left-to-right evaluation queries Context first and ApiService last; a null provider raises
    // NullPointerException at this point.
    return new GoldRecordRepository(contextProvider.get(), appExecutorsProvider.get(), apiServiceProvider.get());
  }

  public static GoldRecordRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    return new GoldRecordRepository_Factory(contextProvider, appExecutorsProvider, apiServiceProvider);
  }

  public static GoldRecordRepository newGoldRecordRepository(Context context,
      AppExecutors appExecutors, ApiService apiService) {
    return new GoldRecordRepository(context, appExecutors, apiService);
  }
}
