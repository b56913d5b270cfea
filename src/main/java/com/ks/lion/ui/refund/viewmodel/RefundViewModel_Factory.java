/*
 * Builds RefundViewModel instances around a ReFundRepository. get() resolves the repository from
 * its provider and constructs a new view model on every call. newRefundViewModel does the same
 * from a repository that is already resolved.
 */
package com.ks.lion.ui.refund.viewmodel;

import com.ks.lion.repo.ReFundRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundViewModel_Factory implements Factory<RefundViewModel> {
  private final Provider<ReFundRepository> repoProvider;

  public RefundViewModel_Factory(Provider<ReFundRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RefundViewModel get() {
    return provideInstance(repoProvider);
  }

  /**
   * The repository is resolved once per view model, and only the resolved value reaches the
   * constructor.
   */
  public static RefundViewModel provideInstance(Provider<ReFundRepository> repoProvider) {
    return new RefundViewModel(repoProvider.get());
  }

  public static RefundViewModel_Factory create(Provider<ReFundRepository> repoProvider) {
    return new RefundViewModel_Factory(repoProvider);
  }

  public static RefundViewModel newRefundViewModel(ReFundRepository repo) {
    return new RefundViewModel(repo);
  }
}
