/*
 * Builds WelfareMessageViewModel instances on demand, each getting a WelfareMessageRepository
 * resolved from the held provider when get() runs. The instance method and both static methods end
 * in the same constructor call.
 */
package com.ks.lion.ui.message;

import com.ks.lion.repo.paging.WelfareMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelfareMessageViewModel_Factory implements Factory<WelfareMessageViewModel> {
  private final Provider<WelfareMessageRepository> repoProvider;

  public WelfareMessageViewModel_Factory(Provider<WelfareMessageRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WelfareMessageViewModel get() {
    // Routes through the static helper so both creation paths stay identical.
    return provideInstance(repoProvider);
  }

  public static WelfareMessageViewModel provideInstance(
      Provider<WelfareMessageRepository> repoProvider) {
    return new WelfareMessageViewModel(repoProvider.get());
  }

  public static WelfareMessageViewModel_Factory create(
      Provider<WelfareMessageRepository> repoProvider) {
    return new WelfareMessageViewModel_Factory(repoProvider);
  }

  /**
   * Usable when a WelfareMessageRepository is already in hand, with no provider.
   */
  public static WelfareMessageViewModel newWelfareMessageViewModel(WelfareMessageRepository repo) {
    return new WelfareMessageViewModel(repo);
  }
}
