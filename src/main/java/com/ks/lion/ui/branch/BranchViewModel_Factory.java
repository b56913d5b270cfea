/*
 * Builds BranchViewModel instances, each from the Repository the provider returns at that moment.
 * get delegates to provideInstance, create wraps a provider in a factory, and newBranchViewModel
 * builds one directly from a repository that is passed in.
 */
package com.ks.lion.ui.branch;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchViewModel_Factory implements Factory<BranchViewModel> {
  private final Provider<Repository> repoProvider;

  public BranchViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BranchViewModel get() {
    return provideInstance(repoProvider);
  }

  public static BranchViewModel provideInstance(Provider<Repository> repoProvider) {
    return new BranchViewModel(repoProvider.get());
  }

  public static BranchViewModel_Factory create(Provider<Repository> repoProvider) {
    return new BranchViewModel_Factory(repoProvider);
  }

  public static BranchViewModel newBranchViewModel(Repository repo) {
    return new BranchViewModel(repo);
  }
}
