/*
 * Builds AchievementsViewModel objects for Dagger, taking the Repository from a stored provider.
 * get defers to provideInstance, which queries the provider on every call, so each get returns a
 * new view model. newAchievementsViewModel builds one directly when a repository is already at
 * hand, bypassing any provider.
 */
package com.ks.lion.ui.branch.profile.achievements;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsViewModel_Factory implements Factory<AchievementsViewModel> {
  private final Provider<Repository> repoProvider;

  public AchievementsViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AchievementsViewModel get() {
    return provideInstance(repoProvider);
  }

  public static AchievementsViewModel provideInstance(Provider<Repository> repoProvider) {
    return new AchievementsViewModel(repoProvider.get());
  }

  public static AchievementsViewModel_Factory create(Provider<Repository> repoProvider) {
    return new AchievementsViewModel_Factory(repoProvider);
  }

  public static AchievementsViewModel newAchievementsViewModel(Repository repo) {
    return new AchievementsViewModel(repo);
  }
}
