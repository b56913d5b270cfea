/*
 * Builds GoldViewModel objects for Dagger from two providers, one for Repository and one for
 * PhotoManager. get hands both providers to provideInstance, which queries each once and passes
 * the values to the constructor, so every call yields a new view model. newGoldViewModel takes
 * ready values instead.
 */
package com.ks.lion.ui.branch.profile.gold;

import com.ks.common.utils.PhotoManager;
import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldViewModel_Factory implements Factory<GoldViewModel> {
  private final Provider<Repository> repoProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  public GoldViewModel_Factory(Provider<Repository> repoProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.repoProvider = repoProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  @Override
  public GoldViewModel get() {
    return provideInstance(repoProvider, photoManagerProvider);
  }

  public static GoldViewModel provideInstance(Provider<Repository> repoProvider,
      Provider<PhotoManager> photoManagerProvider) {
    // The repository is fetched before the PhotoManager, in constructor argument order; each
    // provider is called once per view model.
    return new GoldViewModel(repoProvider.get(), photoManagerProvider.get());
  }

  public static GoldViewModel_Factory create(Provider<Repository> repoProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new GoldViewModel_Factory(repoProvider, photoManagerProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller decides whether the repository and photo
   * manager are shared with other objects.
   */
  public static GoldViewModel newGoldViewModel(Repository repo, PhotoManager photoManager) {
    return new GoldViewModel(repo, photoManager);
  }
}
