/*
 * Produces OrderMessageViewModel objects backed by an OrderMessageRepository, which the stored
 * provider resolves at each get() call; building the factory itself resolves nothing.
 */
package com.ks.lion.ui.message;

import com.ks.lion.repo.paging.OrderMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderMessageViewModel_Factory implements Factory<OrderMessageViewModel> {
  /**
   * Typed to the paging OrderMessageRepository, not the general Repository that the map view
   * models take.
   */
  private final Provider<OrderMessageRepository> repoProvider;

  public OrderMessageViewModel_Factory(Provider<OrderMessageRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OrderMessageViewModel get() {
    return provideInstance(repoProvider);
  }

  public static OrderMessageViewModel provideInstance(
      Provider<OrderMessageRepository> repoProvider) {
    return new OrderMessageViewModel(repoProvider.get());
  }

  public static OrderMessageViewModel_Factory create(
      Provider<OrderMessageRepository> repoProvider) {
    return new OrderMessageViewModel_Factory(repoProvider);
  }

  /**
   * Bypasses the provider when the repository is already available.
   */
  public static OrderMessageViewModel newOrderMessageViewModel(OrderMessageRepository repo) {
    return new OrderMessageViewModel(repo);
  }
}
