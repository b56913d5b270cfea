/*
 * Builds NotReturnRepository instances for Dagger from a Context, an AppExecutors and an
 * ApiService provider. get() hands the three providers to provideInstance, which resolves them in
 * constructor order and returns a new repository. The factory keeps no instance between calls, so
 * each get() creates a fresh object.
 */
package com.ks.lion.ui.branch.task;

import android.content.Context;

import com.ks.common.utils.AppExecutors;
import com.ks.lion.repo.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotReturnRepository_Factory implements Factory<NotReturnRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ApiService> apiServiceProvider;

  public NotReturnRepository_Factory(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Shares one construction path with the static helper below.
   */
  @Override
  public NotReturnRepository get() {
    return provideInstance(contextProvider, appExecutorsProvider, apiServiceProvider);
  }

  /**
   * Order of resolution is context, executors, API service; if an earlier provider throws, the
   * later ones are never asked.
   */
  public static NotReturnRepository provideInstance(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    return new NotReturnRepository(contextProvider.get(), appExecutorsProvider.get(), apiServiceProvider.get());
  }

  /**
   * Wraps the providers only.
   */
  public static NotReturnRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider) {
    return new NotReturnRepository_Factory(contextProvider, appExecutorsProvider, apiServiceProvider);
  }

  /**
   * For callers that already have all three dependencies and need no providers.
   */
  public static NotReturnRepository newNotReturnRepository(Context context,
      AppExecutors appExecutors, ApiService apiService) {
    return new NotReturnRepository(context, appExecutors, apiService);
  }
}
