/*
 * Sets a JPushReceiver's repo field from a Repository provider. injectMembers asks the provider
 * for an instance on each call, and the static injectRepo lets callers assign a repository
 * directly.
 */
package com.ks.lion;

import com.ks.lion.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JPushReceiver_MembersInjector implements MembersInjector<JPushReceiver> {
  private final Provider<Repository> repoProvider;

  public JPushReceiver_MembersInjector(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<JPushReceiver> create(Provider<Repository> repoProvider) {
    return new JPushReceiver_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(JPushReceiver instance) {
    // Whether each receiver shares one Repository depends on the provider's scope.
    injectRepo(instance, repoProvider.get());
  }

  public static void injectRepo(JPushReceiver instance, Repository repo) {
    instance.repo = repo;
  }
}
