/*
 * Builds OrderMessageRepository objects for Dagger from three providers, for a Context,
 * AppExecutors and ApiService. Providers are captured in final fields by the constructor or by
 * create and are left untouched until get(). get() passes them to provideInstance, which fetches
 * each value and calls the constructor. newOrderMessageRepository builds the repository from
 * values that are already resolved.
 */
package com.ks.lion.repo.paging;

import android.content.Context;

import com.ks.common.utils.AppExecutors;
import com.ks.lion.repo.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderMessageRepository_Factory implements Factory<OrderMessageRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ApiService> apiServiceProvider;

  public OrderMessageRepository_Factory(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderMessageRepository get() {
    // Every call yields a distinct repository, because provideInstance constructs a new one each
    // time.
    return provideInstance(contextProvider, appExecutorsProvider, apiServiceProvider);
  }

  public static OrderMessageRepository provideInstance(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    // Arguments are evaluated left to right: Context, then AppExecutors, then ApiService.
    return new OrderMessageRepository(contextProvider.get(), appExecutorsProvider.get(), apiServiceProvider.get());
  }

  public static OrderMessageRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    // Calls no provider, so creating the factory costs nothing until get() runs.
    return new OrderMessageRepository_Factory(contextProvider, appExecutorsProvider, apiServiceProvider);
  }

  public static OrderMessageRepository newOrderMessageRepository(Context context,
      AppExecutors appExecutors, ApiService apiService) {
    return new OrderMessageRepository(context, appExecutors, apiService);
  }
}
