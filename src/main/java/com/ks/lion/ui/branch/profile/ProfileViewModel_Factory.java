/*
 * Builds ProfileViewModel instances from a Repository and a SharedPreferenceStorage. get()
 * forwards to provideInstance, which reads both providers and calls the constructor, so every
 * get() returns a new view model. newProfileViewModel skips the providers for callers that already
 * hold both values.
 */
package com.ks.lion.ui.branch.profile;

import com.ks.lion.repo.Repository;
import com.ks.lion.repo.SharedPreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<Repository> repoProvider;

  private final Provider<SharedPreferenceStorage> prefsProvider;

  public ProfileViewModel_Factory(Provider<Repository> repoProvider,
      Provider<SharedPreferenceStorage> prefsProvider) {
    this.repoProvider = repoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ProfileViewModel get() {
    return provideInstance(repoProvider, prefsProvider);
  }

  /**
   * The repository is fetched before the preferences, matching the constructor's argument order.
   */
  public static ProfileViewModel provideInstance(Provider<Repository> repoProvider,
      Provider<SharedPreferenceStorage> prefsProvider) {
    return new ProfileViewModel(repoProvider.get(), prefsProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<Repository> repoProvider,
      Provider<SharedPreferenceStorage> prefsProvider) {
    return new ProfileViewModel_Factory(repoProvider, prefsProvider);
  }

  /**
   * Direct constructor call with no provider lookups; it passes both arguments through unchecked.
   */
  public static ProfileViewModel newProfileViewModel(Repository repo,
      SharedPreferenceStorage prefs) {
    return new ProfileViewModel(repo, prefs);
  }
}
