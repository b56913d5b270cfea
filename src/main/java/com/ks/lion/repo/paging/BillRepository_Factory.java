/*
 * Supplies BillRepository objects to Dagger from three stored providers, for a Context,
 * AppExecutors and ApiService. The constructor and create only keep the providers. get() passes
 * them to provideInstance, which resolves each one and calls the repository constructor, while
 * newBillRepository takes values that are already resolved.
 */
package com.ks.lion.repo.paging;

import android.content.Context;

import com.ks.common.utils.AppExecutors;
import com.ks.lion.repo.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillRepository_Factory implements Factory<BillRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ApiService> apiServiceProvider;

  public BillRepository_Factory(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BillRepository get() {
    // Each call returns a new BillRepository; whether its dependencies are shared depends only on
    // what the providers return.
    return provideInstance(contextProvider, appExecutorsProvider, apiServiceProvider);
  }

  public static BillRepository provideInstance(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    // Java evaluates these arguments left to right, so Context is fetched first and ApiService
    // last; a null provider fails here with NullPointerException, not when the factory is built.
    return new BillRepository(contextProvider.get(), appExecutorsProvider.get(), apiServiceProvider.get());
  }

  public static BillRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    return new BillRepository_Factory(contextProvider, appExecutorsProvider, apiServiceProvider);
  }

  public static BillRepository newBillRepository(Context context, AppExecutors appExecutors,
      ApiService apiService) {
    return new BillRepository(context, appExecutors, apiService);
  }
}
