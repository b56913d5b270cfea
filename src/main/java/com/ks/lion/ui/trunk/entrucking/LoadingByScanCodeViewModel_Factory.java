/*
 * Builds LoadingByScanCodeViewModel instances that take a Repository in their constructor. get and
 * provideInstance fetch the repository from the held provider on each call, so each call
 * constructs a new view model. newLoadingByScanCodeViewModel skips the provider and uses a
 * repository the caller already has.
 */
package com.ks.lion.ui.trunk.entrucking;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingByScanCodeViewModel_Factory implements Factory<LoadingByScanCodeViewModel> {
  private final Provider<Repository> repoProvider;

  public LoadingByScanCodeViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LoadingByScanCodeViewModel get() {
    return provideInstance(repoProvider);
  }

  public static LoadingByScanCodeViewModel provideInstance(Provider<Repository> repoProvider) {
    return new LoadingByScanCodeViewModel(repoProvider.get());
  }

  public static LoadingByScanCodeViewModel_Factory create(Provider<Repository> repoProvider) {
    return new LoadingByScanCodeViewModel_Factory(repoProvider);
  }

  public static LoadingByScanCodeViewModel newLoadingByScanCodeViewModel(Repository repo) {
    return new LoadingByScanCodeViewModel(repo);
  }
}
