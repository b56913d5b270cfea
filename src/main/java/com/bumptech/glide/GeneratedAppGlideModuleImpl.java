/*
 * Glide's generated entry module, which the constructor ties to one new LionAppGlideModule. Option
 * setup, component registration and the manifest-parsing switch are each passed straight to that
 * module. No module classes are excluded. getRequestManagerFactory supplies the factory whose
 * request managers are GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ks.lion.LionAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Found by Glide by name at start-up; forwards to the app's module and installs the request
 * manager factory that builds com.ks.lion.GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final LionAppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new LionAppGlideModule();
    // The discovery message is written only when the "Glide" tag is loggable at DEBUG level.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.ks.lion.LionAppGlideModule");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means no discovered module class is skipped.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // A new factory is returned on each call.
    return new GeneratedRequestManagerFactory();
  }
}
