/*
 * Creates TrunkViewModel instances from a Repository provider. get delegates to provideInstance,
 * which pulls one repository per call and constructs a new view model. newTrunkViewModel takes a
 * Repository directly for callers that need no provider.
 */
package com.ks.lion.ui.trunk;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrunkViewModel_Factory implements Factory<TrunkViewModel> {
  private final Provider<Repository> repoProvider;

  public TrunkViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TrunkViewModel get() {
    return provideInstance(repoProvider);
  }

  public static TrunkViewModel provideInstance(Provider<Repository> repoProvider) {
    // No instance is kept, so every get returns a separate TrunkViewModel.
    return new TrunkViewModel(repoProvider.get());
  }

  public static TrunkViewModel_Factory create(Provider<Repository> repoProvider) {
    return new TrunkViewModel_Factory(repoProvider);
  }

  public static TrunkViewModel newTrunkViewModel(Repository repo) {
    return new TrunkViewModel(repo);
  }
}
