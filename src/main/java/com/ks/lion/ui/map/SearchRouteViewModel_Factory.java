/*
 * Supplies a fresh SearchRouteViewModel each time get() runs, resolving its Repository from the
 * held provider at that call.
 */
package com.ks.lion.ui.map;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRouteViewModel_Factory implements Factory<SearchRouteViewModel> {
  private final Provider<Repository> repoProvider;

  public SearchRouteViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchRouteViewModel get() {
    // Delegates to the static helper so the instance path and the static path share one
    // construction.
    return provideInstance(repoProvider);
  }

  public static SearchRouteViewModel provideInstance(Provider<Repository> repoProvider) {
    return new SearchRouteViewModel(repoProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get().
   */
  public static SearchRouteViewModel_Factory create(Provider<Repository> repoProvider) {
    return new SearchRouteViewModel_Factory(repoProvider);
  }

  public static SearchRouteViewModel newSearchRouteViewModel(Repository repo) {
    return new SearchRouteViewModel(repo);
  }
}
