/*
 * Creates GoldRecordViewModel objects for Dagger from a provider of GoldRecordRepository. get
 * forwards to provideInstance, which pulls a repository from the provider on every call and wraps
 * it in a new view model. newGoldRecordViewModel accepts an existing repository and skips the
 * provider.
 */
package com.ks.lion.ui.branch.profile.gold;

import com.ks.lion.repo.paging.GoldRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldRecordViewModel_Factory implements Factory<GoldRecordViewModel> {
  private final Provider<GoldRecordRepository> goldRecordRepoProvider;

  public GoldRecordViewModel_Factory(Provider<GoldRecordRepository> goldRecordRepoProvider) {
    this.goldRecordRepoProvider = goldRecordRepoProvider;
  }

  @Override
  public GoldRecordViewModel get() {
    return provideInstance(goldRecordRepoProvider);
  }

  /**
   * Static so code holding only the provider can build a view model without first creating a
   * factory.
   */
  public static GoldRecordViewModel provideInstance(
      Provider<GoldRecordRepository> goldRecordRepoProvider) {
    return new GoldRecordViewModel(goldRecordRepoProvider.get());
  }

  public static GoldRecordViewModel_Factory create(
      Provider<GoldRecordRepository> goldRecordRepoProvider) {
    return new GoldRecordViewModel_Factory(goldRecordRepoProvider);
  }

  public static GoldRecordViewModel newGoldRecordViewModel(GoldRecordRepository goldRecordRepo) {
    return new GoldRecordViewModel(goldRecordRepo);
  }
}
