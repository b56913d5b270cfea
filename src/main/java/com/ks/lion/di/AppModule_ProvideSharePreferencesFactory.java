/*
 * Supplies PreferenceStorage to the graph. get calls provideInstance, which resolves the
 * Application and passes it to AppModule.provideSharePreferences through
 * proxyProvideSharePreferences, failing with a NullPointerException if the module yields null.
 */
package com.ks.lion.di;

import android.app.Application;

import com.ks.lion.repo.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharePreferencesFactory implements Factory<PreferenceStorage> {
  private final AppModule module;

  /**
   * The Application is resolved on every get, and the module method runs again each time because
   * this factory keeps no result.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSharePreferencesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferenceStorage get() {
    return provideInstance(module, applicationProvider);
  }

  public static PreferenceStorage provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideSharePreferences(module, applicationProvider.get());
  }

  /**
   * create only stores the module and the provider; no module method runs until get is called.
   */
  public static AppModule_ProvideSharePreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideSharePreferencesFactory(module, applicationProvider);
  }

  public static PreferenceStorage proxyProvideSharePreferences(AppModule instance,
      Application application) {
    return Preconditions.checkNotNull(
            instance.provideSharePreferences(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
