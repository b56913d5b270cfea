/*
 * Supplies a MockInterceptor by handing a Context, resolved from its provider, to
 * CommonAppModule.provideMockInterceptor. A null from the module is turned into an immediate
 * failure rather than being passed on.
 */
package com.ks.re_common.di;

import android.content.Context;

import com.ks.common.request.MockInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideMockInterceptorFactory implements Factory<MockInterceptor> {
  private final CommonAppModule module;

  private final Provider<Context> contextProvider;

  public CommonAppModule_ProvideMockInterceptorFactory(CommonAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MockInterceptor get() {
    return provideInstance(module, contextProvider);
  }

  public static MockInterceptor provideInstance(CommonAppModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched anew on every call, so any caching comes from the provider passed in.
    return proxyProvideMockInterceptor(module, contextProvider.get());
  }

  public static CommonAppModule_ProvideMockInterceptorFactory create(CommonAppModule module,
      Provider<Context> contextProvider) {
    return new CommonAppModule_ProvideMockInterceptorFactory(module, contextProvider);
  }

  public static MockInterceptor proxyProvideMockInterceptor(CommonAppModule instance,
      Context context) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideMockInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
