/*
 * Supplies PhotoManager to the graph. get delegates to provideInstance, which fetches a Context
 * from its provider and calls AppModule.providePhotoManager via proxyProvidePhotoManager; a null
 * return becomes a NullPointerException with the non-@Nullable message.
 */
package com.ks.lion.di;

import android.content.Context;

import com.ks.common.utils.PhotoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePhotoManagerFactory implements Factory<PhotoManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePhotoManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoManager get() {
    return provideInstance(module, contextProvider);
  }

  public static PhotoManager provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    // The Context is requested at call time, so whatever the context provider yields at that
    // moment is passed to the module.
    return proxyProvidePhotoManager(module, contextProvider.get());
  }

  /**
   * create is the static factory used when wiring the graph; it only stores its two arguments.
   */
  public static AppModule_ProvidePhotoManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePhotoManagerFactory(module, contextProvider);
  }

  public static PhotoManager proxyProvidePhotoManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
            instance.providePhotoManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
