/*
 * Builds OrdersViewModel instances from a Repository provider. get and provideInstance ask the
 * provider for a repository on every call and construct a new view model each time.
 * newOrdersViewModel skips the provider for a caller that already holds a Repository.
 */
package com.ks.lion.ui.trunk;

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

  public static OrdersViewModel provideInstance(Provider<Repository> repoProvider) {
    // Nothing is cached, so two calls give two distinct view models that share a repository only
    // if the provider returns the same one.
    return new OrdersViewModel(repoProvider.get());
  }

  public static OrdersViewModel_Factory create(Provider<Repository> repoProvider) {
    return new OrdersViewModel_Factory(repoProvider);
  }

  public static OrdersViewModel newOrdersViewModel(Repository repo) {
    return new OrdersViewModel(repo);
  }
}
