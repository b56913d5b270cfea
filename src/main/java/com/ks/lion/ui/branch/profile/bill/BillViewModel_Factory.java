/*
 * Supplies BillViewModel objects to Dagger, each built around a BillRepository obtained from the
 * stored provider. get and provideInstance construct a new view model per call and query the
 * provider each time. newBillViewModel takes an existing repository instead of a provider.
 */
package com.ks.lion.ui.branch.profile.bill;

import com.ks.lion.repo.paging.BillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillViewModel_Factory implements Factory<BillViewModel> {
  private final Provider<BillRepository> billRepoProvider;

  public BillViewModel_Factory(Provider<BillRepository> billRepoProvider) {
    this.billRepoProvider = billRepoProvider;
  }

  @Override
  public BillViewModel get() {
    return provideInstance(billRepoProvider);
  }

  public static BillViewModel provideInstance(Provider<BillRepository> billRepoProvider) {
    return new BillViewModel(billRepoProvider.get());
  }

  public static BillViewModel_Factory create(Provider<BillRepository> billRepoProvider) {
    return new BillViewModel_Factory(billRepoProvider);
  }

  public static BillViewModel newBillViewModel(BillRepository billRepo) {
    return new BillViewModel(billRepo);
  }
}
