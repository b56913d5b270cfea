/*
 * Lets the injector ask one CommonAppModule for its Context. get, provideInstance and
 * proxyProvideContext all end in provideContext(), and a null from it throws a
 * NullPointerException with the message below instead of reaching a consumer. create binds a new
 * factory to the given module.
 */
package com.ks.re_common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context from CommonAppModule.provideContext(), which takes no dependencies.
 */
public final class CommonAppModule_ProvideContextFactory implements Factory<Context> {
  private final CommonAppModule module;

  public CommonAppModule_ProvideContextFactory(CommonAppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(CommonAppModule module) {
    return proxyProvideContext(module);
  }

  public static CommonAppModule_ProvideContextFactory create(CommonAppModule module) {
    return new CommonAppModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(CommonAppModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
