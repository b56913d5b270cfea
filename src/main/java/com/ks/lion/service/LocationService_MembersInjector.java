/*
 * Fills an existing LocationService's repo and prefs fields from two Dagger providers. On each
 * injectMembers call, each provider is asked once, repository first and preferences second. The
 * results go through static setters, which callers may also use directly with their own values.
 */
package com.ks.lion.service;

import com.ks.lion.repo.Repository;
import com.ks.lion.repo.SharedPreferenceStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<Repository> repoProvider;

  private final Provider<SharedPreferenceStorage> prefsProvider;

  public LocationService_MembersInjector(Provider<Repository> repoProvider,
      Provider<SharedPreferenceStorage> prefsProvider) {
    this.repoProvider = repoProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<LocationService> create(Provider<Repository> repoProvider,
      Provider<SharedPreferenceStorage> prefsProvider) {
    return new LocationService_MembersInjector(repoProvider, prefsProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    injectRepo(instance, repoProvider.get());
    // Each provider is queried separately, so whether later calls get the same instance back
    // depends on how that provider is scoped.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectRepo(LocationService instance, Repository repo) {
    instance.repo = repo;
  }

  public static void injectPrefs(LocationService instance, SharedPreferenceStorage prefs) {
    instance.prefs = prefs;
  }
}
