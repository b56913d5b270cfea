/*
 * Builds a SchedulingViewModel from a Repository and a CacheDB. Each call to get reads both
 * providers and returns a new view model, so nothing is cached here. create wraps the providers,
 * and newSchedulingViewModel skips them when both dependencies are already in hand.
 */
package com.ks.lion.ui.branch.scheduling;

import com.ks.lion.repo.Repository;
import com.ks.lion.repo.db.CacheDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulingViewModel_Factory implements Factory<SchedulingViewModel> {
  private final Provider<Repository> repoProvider;

  private final Provider<CacheDB> cacheDBProvider;

  public SchedulingViewModel_Factory(Provider<Repository> repoProvider,
      Provider<CacheDB> cacheDBProvider) {
    this.repoProvider = repoProvider;
    this.cacheDBProvider = cacheDBProvider;
  }

  @Override
  public SchedulingViewModel get() {
    return provideInstance(repoProvider, cacheDBProvider);
  }

  public static SchedulingViewModel provideInstance(Provider<Repository> repoProvider,
      Provider<CacheDB> cacheDBProvider) {
    // Reads the providers in constructor-argument order: the repository first, then the cache
    // database.
    return new SchedulingViewModel(repoProvider.get(), cacheDBProvider.get());
  }

  public static SchedulingViewModel_Factory create(Provider<Repository> repoProvider,
      Provider<CacheDB> cacheDBProvider) {
    return new SchedulingViewModel_Factory(repoProvider, cacheDBProvider);
  }

  public static SchedulingViewModel newSchedulingViewModel(Repository repo, CacheDB cacheDB) {
    return new SchedulingViewModel(repo, cacheDB);
  }
}
