/*
 * Creates HistoryViewModel instances by pulling a HistoryOrderRepository from the stored Provider
 * each time one is requested. get() delegates to the static provideInstance, so both routes call
 * the provider exactly once per view model. newHistoryViewModel skips the provider entirely for
 * callers that already hold a repository.
 */
package com.ks.lion.ui.branch.profile.historyorder;

import com.ks.lion.repo.paging.HistoryOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * A Provider is kept instead of a repository, so every get() asks it afresh; whether that yields
   * one shared repository or a new one depends on the provider's scope.
   */
  private final Provider<HistoryOrderRepository> historyOrderRepoProvider;

  public HistoryViewModel_Factory(Provider<HistoryOrderRepository> historyOrderRepoProvider) {
    this.historyOrderRepoProvider = historyOrderRepoProvider;
  }

  @Override
  public HistoryViewModel get() {
    return provideInstance(historyOrderRepoProvider);
  }

  public static HistoryViewModel provideInstance(
      Provider<HistoryOrderRepository> historyOrderRepoProvider) {
    return new HistoryViewModel(historyOrderRepoProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<HistoryOrderRepository> historyOrderRepoProvider) {
    return new HistoryViewModel_Factory(historyOrderRepoProvider);
  }

  public static HistoryViewModel newHistoryViewModel(HistoryOrderRepository historyOrderRepo) {
    return new HistoryViewModel(historyOrderRepo);
  }
}
