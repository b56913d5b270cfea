/*
 * Supplies PushBillRepository objects from four providers: Context, AppExecutors, ApiService and
 * SharedPreferenceStorage. The constructor and create keep the providers in final fields. get()
 * sends them to provideInstance, which resolves each once and passes the results to the repository
 * constructor. newPushBillRepository takes the same four values already resolved, in matching
 * order.
 */
package com.ks.lion.repo.paging;

import android.content.Context;

import com.ks.common.utils.AppExecutors;
import com.ks.lion.repo.ApiService;
import com.ks.lion.repo.SharedPreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushBillRepository_Factory implements Factory<PushBillRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The extra dependency, beyond the three-provider factories, is the preference storage handed to
   * the repository last.
   */
  private final Provider<SharedPreferenceStorage> prefsProvider;

  public PushBillRepository_Factory(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferenceStorage> prefsProvider) {
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PushBillRepository get() {
    // No caching happens here; each call resolves the providers again and returns a new
    // repository.
    return provideInstance(contextProvider, appExecutorsProvider, apiServiceProvider, prefsProvider);
  }

  public static PushBillRepository provideInstance(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferenceStorage> prefsProvider) {
    // Evaluation runs left to right, so prefs is fetched after ApiService; a null provider fails
    // here with NullPointerException.
    return new PushBillRepository(contextProvider.get(), appExecutorsProvider.get(), apiServiceProvider.get(), prefsProvider.get());
  }

  public static PushBillRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferenceStorage> prefsProvider) {
    return new PushBillRepository_Factory(contextProvider, appExecutorsProvider, apiServiceProvider, prefsProvider);
  }

  public static PushBillRepository newPushBillRepository(Context context,
      AppExecutors appExecutors, ApiService apiService, SharedPreferenceStorage prefs) {
    // The argument order must stay context, executors, API service, prefs to match the
    // constructor.
    return new PushBillRepository(context, appExecutors, apiService, prefs);
  }
}
