/*
 * Builds TakePhotoViewModel instances for Dagger. get() asks the held Repository provider for a
 * value and passes it to the view model's constructor, so every call makes a new view model.
 */
package com.ks.lion.ui.photo;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakePhotoViewModel_Factory implements Factory<TakePhotoViewModel> {
  private final Provider<Repository> repoProvider;

  public TakePhotoViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TakePhotoViewModel get() {
    // This goes through the static path so the Repository is looked up on each get() rather than
    // once when the factory is created.
    return provideInstance(repoProvider);
  }

  public static TakePhotoViewModel provideInstance(Provider<Repository> repoProvider) {
    return new TakePhotoViewModel(repoProvider.get());
  }

  public static TakePhotoViewModel_Factory create(Provider<Repository> repoProvider) {
    return new TakePhotoViewModel_Factory(repoProvider);
  }

  public static TakePhotoViewModel newTakePhotoViewModel(Repository repo) {
    return new TakePhotoViewModel(repo);
  }
}
