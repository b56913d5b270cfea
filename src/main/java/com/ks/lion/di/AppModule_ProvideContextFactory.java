/*
 * Supplies Context by calling AppModule.provideContext with the LionApp taken from the application
 * provider. get() delegates to the static provideInstance, which resolves the provider and hands
 * the app to proxyProvideContext. A null result from the module throws NullPointerException with
 * the message shown rather than being returned.
 */
package com.ks.lion.di;

import android.content.Context;

import com.ks.lion.LionApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<LionApp> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider<LionApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This class keeps no instance, so each call resolves the provider and runs provideContext
   * again.
   */
  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(AppModule module,
      Provider<LionApp> applicationProvider) {
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<LionApp> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext(AppModule instance, LionApp application) {
    return Preconditions.checkNotNull(
        instance.provideContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
