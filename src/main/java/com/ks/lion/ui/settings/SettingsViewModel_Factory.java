/*
 * Builds SettingsViewModel instances from a Repository and a SharedPreferenceStorage. get()
 * resolves both providers on each call and constructs a new view model. newSettingsViewModel takes
 * both values already resolved.
 */
package com.ks.lion.ui.settings;

import com.ks.lion.repo.Repository;
import com.ks.lion.repo.SharedPreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Repository> repoProvider;

  private final Provider<SharedPreferenceStorage> prefsProvider;

  public SettingsViewModel_Factory(Provider<Repository> repoProvider,
      Provider<SharedPreferenceStorage> prefsProvider) {
    this.repoProvider = repoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SettingsViewModel get() {
    return provideInstance(repoProvider, prefsProvider);
  }

  public static SettingsViewModel provideInstance(Provider<Repository> repoProvider,
      Provider<SharedPreferenceStorage> prefsProvider) {
    // The repository is fetched before the preference storage, and they are passed in that order
    // to match the constructor's parameters. If the repository provider throws, prefsProvider is
    // never asked.
    return new SettingsViewModel(repoProvider.get(), prefsProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Repository> repoProvider,
      Provider<SharedPreferenceStorage> prefsProvider) {
    return new SettingsViewModel_Factory(repoProvider, prefsProvider);
  }

  public static SettingsViewModel newSettingsViewModel(Repository repo,
      SharedPreferenceStorage prefs) {
    return new SettingsViewModel(repo, prefs);
  }
}
