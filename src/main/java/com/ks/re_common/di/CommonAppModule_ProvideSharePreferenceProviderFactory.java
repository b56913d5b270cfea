/*
 * Supplies a CommonLocalDataProvider by passing the Application, taken from its provider, to
 * CommonAppModule.provideSharePreferenceProvider. The Application is looked up on every get, and
 * no result is cached in this class.
 */
package com.ks.re_common.di;

import android.app.Application;

import com.ks.re_common.base.CommonLocalDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideSharePreferenceProviderFactory implements Factory<CommonLocalDataProvider> {
  private final CommonAppModule module;

  private final Provider<Application> applicationProvider;

  public CommonAppModule_ProvideSharePreferenceProviderFactory(CommonAppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommonLocalDataProvider get() {
    return provideInstance(module, applicationProvider);
  }

  public static CommonLocalDataProvider provideInstance(CommonAppModule module,
      Provider<Application> applicationProvider) {
    // The module method's result type is CommonLocalDataProvider, so this binding serves requests
    // for that type.
    return proxyProvideSharePreferenceProvider(module, applicationProvider.get());
  }

  public static CommonAppModule_ProvideSharePreferenceProviderFactory create(
      CommonAppModule module, Provider<Application> applicationProvider) {
    return new CommonAppModule_ProvideSharePreferenceProviderFactory(module, applicationProvider);
  }

  public static CommonLocalDataProvider proxyProvideSharePreferenceProvider(
      CommonAppModule instance, Application application) {
    // A null from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSharePreferenceProvider(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
