/*
 * Constructs ReturnRepository objects for Dagger from a Context, an AppExecutors and an
 * ApiService. get() passes the three stored providers to provideInstance, which takes one value
 * from each, in that order, and calls the constructor. The factory caches nothing, so each get()
 * call yields a new repository.
 */
package com.ks.lion.ui.branch.scheduling.returned;

import android.content.Context;

import com.ks.common.utils.AppExecutors;
import com.ks.lion.repo.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnRepository_Factory implements Factory<ReturnRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ReturnRepository_Factory(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Delegates so that provider-based and static construction share one code path.
   */
  @Override
  public ReturnRepository get() {
    return provideInstance(contextProvider, appExecutorsProvider, apiServiceProvider);
  }

  /**
   * Arguments are read in constructor order: context, then executors, then API service; a failure
   * in an earlier provider skips the later ones.
   */
  public static ReturnRepository provideInstance(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    return new ReturnRepository(contextProvider.get(), appExecutorsProvider.get(), apiServiceProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static ReturnRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    return new ReturnRepository_Factory(contextProvider, appExecutorsProvider, apiServiceProvider);
  }

  /**
   * Skips providers entirely for callers that already hold all three dependencies.
   */
  public static ReturnRepository newReturnRepository(Context context, AppExecutors appExecutors,
      ApiService apiService) {
    return new ReturnRepository(context, appExecutors, apiService);
  }
}
