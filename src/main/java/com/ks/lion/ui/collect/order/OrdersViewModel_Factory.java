/*
 * Builds OrdersViewModel instances from a Repository provider. get() delegates to provideInstance,
 * which reads the provider once and passes the result to the constructor, so every get() yields a
 * new view model.
 */
package com.ks.lion.ui.collect.order;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<Repository> repoProvider;

  public OrdersViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OrdersViewModel get() {
    return provideInstance(repoProvider);
  }

  /**
   * Static so that other factories can build the view model from the same provider without holding
   * this object.
   */
  public static OrdersViewModel provideInstance(Provider<Repository> repoProvider) {
    return new OrdersViewModel(repoProvider.get());
  }

  public static OrdersViewModel_Factory create(Provider<Repository> repoProvider) {
    return new OrdersViewModel_Factory(repoProvider);
  }

  /**
   * Skips providers entirely for callers that already have a Repository.
   */
  public static OrdersViewModel newOrdersViewModel(Repository repo) {
    return new OrdersViewModel(repo);
  }
}
