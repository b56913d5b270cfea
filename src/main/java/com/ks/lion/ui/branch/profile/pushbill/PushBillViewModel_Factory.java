/*
 * Builds PushBillViewModel instances around a PushBillRepository taken from a Provider. get()
 * routes through provideInstance, which calls the provider once per view model;
 * newPushBillViewModel accepts a ready repository instead.
 */
package com.ks.lion.ui.branch.profile.pushbill;

import com.ks.lion.repo.paging.PushBillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushBillViewModel_Factory implements Factory<PushBillViewModel> {
  /**
   * Despite its name, this provider supplies a PushBillRepository, the type PushBillViewModel's
   * constructor takes.
   */
  private final Provider<PushBillRepository> historyOrderRepoProvider;

  public PushBillViewModel_Factory(Provider<PushBillRepository> historyOrderRepoProvider) {
    this.historyOrderRepoProvider = historyOrderRepoProvider;
  }

  @Override
  public PushBillViewModel get() {
    return provideInstance(historyOrderRepoProvider);
  }

  public static PushBillViewModel provideInstance(
      Provider<PushBillRepository> historyOrderRepoProvider) {
    // Each call asks the provider again, so repository sharing between view models depends on the
    // provider's scope.
    return new PushBillViewModel(historyOrderRepoProvider.get());
  }

  public static PushBillViewModel_Factory create(
      Provider<PushBillRepository> historyOrderRepoProvider) {
    return new PushBillViewModel_Factory(historyOrderRepoProvider);
  }

  public static PushBillViewModel newPushBillViewModel(PushBillRepository pushBillRepo) {
    return new PushBillViewModel(pushBillRepo);
  }
}
