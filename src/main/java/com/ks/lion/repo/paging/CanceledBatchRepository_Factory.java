/*
 * Builds CanceledBatchRepository objects from three providers, for a Context, AppExecutors and
 * ApiService, kept in final fields. Providers are stored at construction or through create and are
 * not called until get(), which routes them through provideInstance. That method resolves each one
 * and constructs the repository. newCanceledBatchRepository does the same construction from values
 * the caller already holds.
 */
package com.ks.lion.repo.paging;

import android.content.Context;

import com.ks.common.utils.AppExecutors;
import com.ks.lion.repo.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanceledBatchRepository_Factory implements Factory<CanceledBatchRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ApiService> apiServiceProvider;

  public CanceledBatchRepository_Factory(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CanceledBatchRepository get() {
    // The result is never cached, so two calls give two distinct repositories.
    return provideInstance(contextProvider, appExecutorsProvider, apiServiceProvider);
  }

  public static CanceledBatchRepository provideInstance(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    // The providers are queried in argument order: context, executors, then API service.
    return new CanceledBatchRepository(contextProvider.get(), appExecutorsProvider.get(), apiServiceProvider.get());
  }

  public static CanceledBatchRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    // No provider is invoked here; resolution waits until the factory's get() is called.
    return new CanceledBatchRepository_Factory(contextProvider, appExecutorsProvider, apiServiceProvider);
  }

  public static CanceledBatchRepository newCanceledBatchRepository(Context context,
      AppExecutors appExecutors, ApiService apiService) {
    return new CanceledBatchRepository(context, appExecutors, apiService);
  }
}
