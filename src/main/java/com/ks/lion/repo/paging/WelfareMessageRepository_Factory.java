/*
 * Creates WelfareMessageRepository objects for Dagger from three providers, for a Context,
 * AppExecutors and ApiService. The providers are saved by the constructor or create and are not
 * read until get(). get() delegates to provideInstance, which resolves each and constructs the
 * repository. newWelfareMessageRepository performs the same construction from values the caller
 * already has.
 */
package com.ks.lion.repo.paging;

import android.content.Context;

import com.ks.common.utils.AppExecutors;
import com.ks.lion.repo.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelfareMessageRepository_Factory implements Factory<WelfareMessageRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ApiService> apiServiceProvider;

  public WelfareMessageRepository_Factory(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WelfareMessageRepository get() {
    // Returns a new repository on each call; sharing of dependencies is decided by the providers.
    return provideInstance(contextProvider, appExecutorsProvider, apiServiceProvider);
  }

  public static WelfareMessageRepository provideInstance(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    // Providers are queried in argument order, with Context first, and a null provider throws
    // NullPointerException here.
    return new WelfareMessageRepository(contextProvider.get(), appExecutorsProvider.get(), apiServiceProvider.get());
  }

  public static WelfareMessageRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    // Only wraps the providers; none is resolved until get().
    return new WelfareMessageRepository_Factory(contextProvider, appExecutorsProvider, apiServiceProvider);
  }

  public static WelfareMessageRepository newWelfareMessageRepository(Context context,
      AppExecutors appExecutors, ApiService apiService) {
    return new WelfareMessageRepository(context, appExecutors, apiService);
  }
}
