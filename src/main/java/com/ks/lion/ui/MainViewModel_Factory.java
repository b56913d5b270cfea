/*
 * Builds a MainViewModel from a Repository provider. get delegates to provideInstance, which
 * fetches a repository and constructs a new view model on every call, while newMainViewModel takes
 * a repository directly.
 */
package com.ks.lion.ui;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Repository> repoProvider;

  public MainViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MainViewModel get() {
    return provideInstance(repoProvider);
  }

  public static MainViewModel provideInstance(Provider<Repository> repoProvider) {
    return new MainViewModel(repoProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Repository> repoProvider) {
    return new MainViewModel_Factory(repoProvider);
  }

  /**
   * Bypasses any provider and constructs from a repository the caller already holds.
   */
  public static MainViewModel newMainViewModel(Repository repo) {
    return new MainViewModel(repo);
  }
}
