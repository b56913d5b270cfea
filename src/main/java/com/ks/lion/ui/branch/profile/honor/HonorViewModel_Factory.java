/*
 * Produces HonorViewModel objects from a Repository provider. get() and provideInstance call the
 * provider once per new view model, and newHonorViewModel builds one from a repository the caller
 * already has.
 */
package com.ks.lion.ui.branch.profile.honor;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HonorViewModel_Factory implements Factory<HonorViewModel> {
  private final Provider<Repository> repoProvider;

  public HonorViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HonorViewModel get() {
    return provideInstance(repoProvider);
  }

  public static HonorViewModel provideInstance(Provider<Repository> repoProvider) {
    // The repository is resolved only when a view model is built, not when the factory is created.
    return new HonorViewModel(repoProvider.get());
  }

  public static HonorViewModel_Factory create(Provider<Repository> repoProvider) {
    return new HonorViewModel_Factory(repoProvider);
  }

  public static HonorViewModel newHonorViewModel(Repository repo) {
    return new HonorViewModel(repo);
  }
}
