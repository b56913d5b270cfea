/*
 * Supplies the ViewModelProvider.Factory from CommonAppModule.providerFactory, which takes no
 * other dependencies. The component wraps this in DoubleCheck, so one factory object serves that
 * whole component.
 */
package com.ks.re_common.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAppModule_ProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final CommonAppModule module;

  public CommonAppModule_ProviderFactoryFactory(CommonAppModule module) {
    this.module = module;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module);
  }

  public static ViewModelProvider.Factory provideInstance(CommonAppModule module) {
    return proxyProviderFactory(module);
  }

  public static CommonAppModule_ProviderFactoryFactory create(CommonAppModule module) {
    return new CommonAppModule_ProviderFactoryFactory(module);
  }

  public static ViewModelProvider.Factory proxyProviderFactory(CommonAppModule instance) {
    // A null factory fails here rather than when a ViewModel is requested.
    return Preconditions.checkNotNull(instance.providerFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
