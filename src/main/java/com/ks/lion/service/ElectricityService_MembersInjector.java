/*
 * Writes a Repository into an ElectricityService's repo field. Each injectMembers call asks the
 * Dagger provider for a value and passes it to the static injectRepo, which any caller can also
 * use to set the field directly.
 */
package com.ks.lion.service;

import com.ks.lion.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectricityService_MembersInjector implements MembersInjector<ElectricityService> {
  private final Provider<Repository> repoProvider;

  public ElectricityService_MembersInjector(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<ElectricityService> create(Provider<Repository> repoProvider) {
    return new ElectricityService_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(ElectricityService instance) {
    injectRepo(instance, repoProvider.get());
  }

  public static void injectRepo(ElectricityService instance, Repository repo) {
    instance.repo = repo;
  }
}
