/*
 * Creates PerformanceDetailViewModel instances, each taking a Repository fetched from the stored
 * provider only when get() is called, never at construction. get(), provideInstance and
 * newPerformanceDetailViewModel all end in the same constructor call.
 */
package com.ks.lion.ui.map;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceDetailViewModel_Factory implements Factory<PerformanceDetailViewModel> {
  private final Provider<Repository> repoProvider;

  public PerformanceDetailViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PerformanceDetailViewModel get() {
    return provideInstance(repoProvider);
  }

  public static PerformanceDetailViewModel provideInstance(Provider<Repository> repoProvider) {
    return new PerformanceDetailViewModel(repoProvider.get());
  }

  public static PerformanceDetailViewModel_Factory create(Provider<Repository> repoProvider) {
    return new PerformanceDetailViewModel_Factory(repoProvider);
  }

  /**
   * For callers with a Repository already in hand; no provider is involved.
   */
  public static PerformanceDetailViewModel newPerformanceDetailViewModel(Repository repo) {
    return new PerformanceDetailViewModel(repo);
  }
}
