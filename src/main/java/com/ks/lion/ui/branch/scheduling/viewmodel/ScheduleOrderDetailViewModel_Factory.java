/*
 * Creates ScheduleOrderDetailViewModel instances for Dagger from a single Repository provider.
 * get() forwards to provideInstance, which takes a Repository from the provider and passes it to
 * the constructor, producing a new view model on each call.
 */
package com.ks.lion.ui.branch.scheduling.viewmodel;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleOrderDetailViewModel_Factory implements Factory<ScheduleOrderDetailViewModel> {
  private final Provider<Repository> repoProvider;

  public ScheduleOrderDetailViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ScheduleOrderDetailViewModel get() {
    return provideInstance(repoProvider);
  }

  /**
   * The repository is fetched each time, so its sharing depends only on how the provider is set
   * up.
   */
  public static ScheduleOrderDetailViewModel provideInstance(Provider<Repository> repoProvider) {
    return new ScheduleOrderDetailViewModel(repoProvider.get());
  }

  /**
   * Only stores the provider.
   */
  public static ScheduleOrderDetailViewModel_Factory create(
      Provider<Repository> repoProvider) {
    return new ScheduleOrderDetailViewModel_Factory(repoProvider);
  }

  /**
   * Direct construction for callers holding a Repository.
   */
  public static ScheduleOrderDetailViewModel newScheduleOrderDetailViewModel(Repository repo) {
    return new ScheduleOrderDetailViewModel(repo);
  }
}
