/*
 * Supplies CacheDB to the graph. Each get resolves the Application from its provider and hands it
 * to AppModule.provideCacheDB through proxyProvideCacheDB, which throws a NullPointerException if
 * the module returns null.
 */
package com.ks.lion.di;

import android.app.Application;

import com.ks.lion.repo.db.CacheDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCacheDBFactory implements Factory<CacheDB> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideCacheDBFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CacheDB get() {
    // No caching happens here: every call re-runs the module method unless a scoped wrapper is
    // placed around this factory.
    return provideInstance(module, appProvider);
  }

  public static CacheDB provideInstance(AppModule module, Provider<Application> appProvider) {
    return proxyProvideCacheDB(module, appProvider.get());
  }

  public static AppModule_ProvideCacheDBFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideCacheDBFactory(module, appProvider);
  }

  /**
   * This static entry point lets callers that hold an AppModule and an Application invoke the
   * provider method directly.
   */
  public static CacheDB proxyProvideCacheDB(AppModule instance, Application app) {
    return Preconditions.checkNotNull(
            instance.provideCacheDB(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
