/*
 * Builds PaymentViewModel instances from a Repository provider. get() goes through
 * provideInstance, which asks the provider for a repository each time, so each get() returns a new
 * view model. newPaymentViewModel skips the provider and takes a repository directly.
 */
package com.ks.lion.ui.pay;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<Repository> repoProvider;

  public PaymentViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PaymentViewModel get() {
    return provideInstance(repoProvider);
  }

  public static PaymentViewModel provideInstance(Provider<Repository> repoProvider) {
    return new PaymentViewModel(repoProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<Repository> repoProvider) {
    return new PaymentViewModel_Factory(repoProvider);
  }

  public static PaymentViewModel newPaymentViewModel(Repository repo) {
    return new PaymentViewModel(repo);
  }
}
