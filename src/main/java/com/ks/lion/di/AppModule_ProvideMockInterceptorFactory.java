/*
 * Supplies a MockInterceptor by passing the Context from its provider to
 * AppModule.provideMockInterceptor. get() calls the static provideInstance, which resolves the
 * Context and forwards both values to proxyProvideMockInterceptor. If the module returns null,
 * checkNotNull throws NullPointerException instead of handing null to the injection site.
 */
package com.ks.lion.di;

import android.content.Context;

import com.ks.common.request.MockInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMockInterceptorFactory implements Factory<MockInterceptor> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMockInterceptorFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here; every call resolves the Context provider and asks the module for an
   * interceptor again.
   */
  @Override
  public MockInterceptor get() {
    return provideInstance(module, contextProvider);
  }

  public static MockInterceptor provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvideMockInterceptor(module, contextProvider.get());
  }

  public static AppModule_ProvideMockInterceptorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideMockInterceptorFactory(module, contextProvider);
  }

  public static MockInterceptor proxyProvideMockInterceptor(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideMockInterceptor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
