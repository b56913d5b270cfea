/*
 * Produces DayOrderNumViewModel instances for Dagger from a provider of Repository. Each get goes
 * through provideInstance, which calls the provider anew and constructs a fresh view model.
 * newDayOrderNumViewModel builds one from a repository supplied directly, bypassing any provider.
 */
package com.ks.lion.ui.branch.profile.dayordernum;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayOrderNumViewModel_Factory implements Factory<DayOrderNumViewModel> {
  private final Provider<Repository> repoProvider;

  public DayOrderNumViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DayOrderNumViewModel get() {
    return provideInstance(repoProvider);
  }

  public static DayOrderNumViewModel provideInstance(Provider<Repository> repoProvider) {
    return new DayOrderNumViewModel(repoProvider.get());
  }

  public static DayOrderNumViewModel_Factory create(Provider<Repository> repoProvider) {
    return new DayOrderNumViewModel_Factory(repoProvider);
  }

  public static DayOrderNumViewModel newDayOrderNumViewModel(Repository repo) {
    return new DayOrderNumViewModel(repo);
  }
}
