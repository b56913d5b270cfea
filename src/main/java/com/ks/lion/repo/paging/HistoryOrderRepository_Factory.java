/*
 * Creates HistoryOrderRepository objects from four providers: Context, AppExecutors, ApiService
 * and SharedPreferenceStorage. The constructor and create store the providers without calling
 * them. get() passes them to provideInstance, which resolves all four and invokes the repository
 * constructor. newHistoryOrderRepository accepts the four values directly for callers that hold
 * them already.
 */
package com.ks.lion.repo.paging;

import android.content.Context;

import com.ks.common.utils.AppExecutors;
import com.ks.lion.repo.ApiService;
import com.ks.lion.repo.SharedPreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryOrderRepository_Factory implements Factory<HistoryOrderRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Supplies the preference storage that is passed as the repository's fourth constructor
   * argument.
   */
  private final Provider<SharedPreferenceStorage> prefsProvider;

  public HistoryOrderRepository_Factory(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferenceStorage> prefsProvider) {
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HistoryOrderRepository get() {
    // The repository is rebuilt on each call; this class keeps no instance of it.
    return provideInstance(contextProvider, appExecutorsProvider, apiServiceProvider, prefsProvider);
  }

  public static HistoryOrderRepository provideInstance(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferenceStorage> prefsProvider) {
    // The four providers are asked in argument order, with prefs last; a null provider throws
    // NullPointerException here rather than at construction.
    return new HistoryOrderRepository(contextProvider.get(), appExecutorsProvider.get(), apiServiceProvider.get(), prefsProvider.get());
  }

  public static HistoryOrderRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferenceStorage> prefsProvider) {
    // Wraps the providers only; the first resolution happens on get().
    return new HistoryOrderRepository_Factory(contextProvider, appExecutorsProvider, apiServiceProvider, prefsProvider);
  }

  public static HistoryOrderRepository newHistoryOrderRepository(Context context,
      AppExecutors appExecutors, ApiService apiService, SharedPreferenceStorage prefs) {
    return new HistoryOrderRepository(context, appExecutors, apiService, prefs);
  }
}
