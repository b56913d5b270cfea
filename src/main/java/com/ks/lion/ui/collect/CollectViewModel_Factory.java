/*
 * Creates CollectViewModel instances for Dagger by taking a Repository from its provider and
 * passing it to the constructor. get() defers to the static provideInstance, so each call builds a
 * new view model. newCollectViewModel builds one from a repository passed in directly.
 */
package com.ks.lion.ui.collect;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectViewModel_Factory implements Factory<CollectViewModel> {
  private final Provider<Repository> repoProvider;

  public CollectViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CollectViewModel get() {
    return provideInstance(repoProvider);
  }

  public static CollectViewModel provideInstance(Provider<Repository> repoProvider) {
    return new CollectViewModel(repoProvider.get());
  }

  public static CollectViewModel_Factory create(Provider<Repository> repoProvider) {
    return new CollectViewModel_Factory(repoProvider);
  }

  public static CollectViewModel newCollectViewModel(Repository repo) {
    return new CollectViewModel(repo);
  }
}
