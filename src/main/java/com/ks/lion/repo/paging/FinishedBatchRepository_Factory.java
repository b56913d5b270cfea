/*
 * Supplies FinishedBatchRepository objects from three providers, for a Context, AppExecutors and
 * ApiService. The providers are stored once, through the constructor or create, and are only read
 * when get() runs. get() delegates to provideInstance, which fetches each value and constructs the
 * repository. newFinishedBatchRepository builds one from values the caller has already obtained.
 */
package com.ks.lion.repo.paging;

import android.content.Context;

import com.ks.common.utils.AppExecutors;
import com.ks.lion.repo.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishedBatchRepository_Factory implements Factory<FinishedBatchRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ApiService> apiServiceProvider;

  public FinishedBatchRepository_Factory(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FinishedBatchRepository get() {
    // No instance is kept between calls; each get() returns a newly constructed repository.
    return provideInstance(contextProvider, appExecutorsProvider, apiServiceProvider);
  }

  public static FinishedBatchRepository provideInstance(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    // Each provider's get() is called exactly once per invocation, in order: context, executors,
    // API service.
    return new FinishedBatchRepository(contextProvider.get(), appExecutorsProvider.get(), apiServiceProvider.get());
  }

  public static FinishedBatchRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    // Only wraps the providers; nothing is resolved until get(), so an unusable provider goes
    // unnoticed here.
    return new FinishedBatchRepository_Factory(contextProvider, appExecutorsProvider, apiServiceProvider);
  }

  public static FinishedBatchRepository newFinishedBatchRepository(Context context,
      AppExecutors appExecutors, ApiService apiService) {
    return new FinishedBatchRepository(context, appExecutors, apiService);
  }
}
