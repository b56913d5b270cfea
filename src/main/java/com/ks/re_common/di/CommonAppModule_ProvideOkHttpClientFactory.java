/*
 * Supplies an OkHttpClient by resolving a SharedPreferenceProvider and a MockInterceptor and
 * passing both to CommonAppModule.provideOkHttpClient. In DaggerCommonAppComponent the preferences
 * provider is unscoped but this factory is wrapped in DoubleCheck, so only the first client build
 * creates a preferences object.
 */
package com.ks.re_common.di;

import com.ks.re_common.base.SharedPreferenceProvider;
import com.ks.common.request.MockInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonAppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CommonAppModule module;

  private final Provider<SharedPreferenceProvider> prefsProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  public CommonAppModule_ProvideOkHttpClientFactory(CommonAppModule module,
      Provider<SharedPreferenceProvider> prefsProvider,
      Provider<MockInterceptor> mockInterceptorProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, prefsProvider, mockInterceptorProvider);
  }

  public static OkHttpClient provideInstance(CommonAppModule module,
      Provider<SharedPreferenceProvider> prefsProvider,
      Provider<MockInterceptor> mockInterceptorProvider) {
    // Preferences are resolved before the interceptor; both are fetched on every call, so a fresh
    // client here also means a fresh unscoped preferences object.
    return proxyProvideOkHttpClient(module, prefsProvider.get(), mockInterceptorProvider.get());
  }

  public static CommonAppModule_ProvideOkHttpClientFactory create(CommonAppModule module,
      Provider<SharedPreferenceProvider> prefsProvider,
      Provider<MockInterceptor> mockInterceptorProvider) {
    return new CommonAppModule_ProvideOkHttpClientFactory(module, prefsProvider, mockInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(CommonAppModule instance,
      SharedPreferenceProvider prefs, MockInterceptor mockInterceptor) {
    // A null client from the module fails here with a NullPointerException instead of reaching
    // Retrofit.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(prefs, mockInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
