/*
 * Builds a new MapViewModel on each request, taking a Repository from the held provider at that
 * moment; get() delegates to the static provideInstance so both paths construct the view model the
 * same way.
 */
package com.ks.lion.ui.map;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<Repository> repoProvider;

  public MapViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MapViewModel get() {
    return provideInstance(repoProvider);
  }

  public static MapViewModel provideInstance(Provider<Repository> repoProvider) {
    return new MapViewModel(repoProvider.get());
  }

  public static MapViewModel_Factory create(Provider<Repository> repoProvider) {
    return new MapViewModel_Factory(repoProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a Repository.
   */
  public static MapViewModel newMapViewModel(Repository repo) {
    return new MapViewModel(repo);
  }
}
