/*
 * Creates CollectedRepository objects for Dagger from four providers: Context, AppExecutors,
 * ApiService and SharedPreferenceStorage. The constructor and create only record the providers.
 * get() hands all four to provideInstance, which resolves them in one pass and passes the results
 * to the repository constructor. newCollectedRepository skips the providers and takes the four
 * values directly, in the same order.
 */
package com.ks.lion.repo.paging;

import android.content.Context;

import com.ks.common.utils.AppExecutors;
import com.ks.lion.repo.ApiService;
import com.ks.lion.repo.SharedPreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectedRepository_Factory implements Factory<CollectedRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * This provider, unlike the other three, supplies the preference storage that the repository
   * receives as its fourth argument.
   */
  private final Provider<SharedPreferenceStorage> prefsProvider;

  public CollectedRepository_Factory(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferenceStorage> prefsProvider) {
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CollectedRepository get() {
    // Each call resolves all four providers again and yields a fresh repository instance.
    return provideInstance(contextProvider, appExecutorsProvider, apiServiceProvider, prefsProvider);
  }

  public static CollectedRepository provideInstance(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferenceStorage> prefsProvider) {
    // Arguments are evaluated left to right, so the preference storage is fetched last; if any
    // provider is null, a NullPointerException is thrown here.
    return new CollectedRepository(contextProvider.get(), appExecutorsProvider.get(), apiServiceProvider.get(), prefsProvider.get());
  }

  public static CollectedRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferenceStorage> prefsProvider) {
    return new CollectedRepository_Factory(contextProvider, appExecutorsProvider, apiServiceProvider, prefsProvider);
  }

  public static CollectedRepository newCollectedRepository(Context context,
      AppExecutors appExecutors, ApiService apiService, SharedPreferenceStorage prefs) {
    // The parameter order must match the constructor: context, executors, API service, then prefs.
    return new CollectedRepository(context, appExecutors, apiService, prefs);
  }
}
