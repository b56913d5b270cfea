/*
 * Creates NotReturnedViewModel objects for Dagger from a NotReturnRepository provider. Each get()
 * resolves one repository and constructs a new view model with it; no instance is kept.
 */
package com.ks.lion.ui.branch.task;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotReturnedViewModel_Factory implements Factory<NotReturnedViewModel> {
  private final Provider<NotReturnRepository> repoProvider;

  public NotReturnedViewModel_Factory(Provider<NotReturnRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NotReturnedViewModel get() {
    return provideInstance(repoProvider);
  }

  /**
   * The repository is obtained at call time; a throwing provider prevents construction.
   */
  public static NotReturnedViewModel provideInstance(Provider<NotReturnRepository> repoProvider) {
    return new NotReturnedViewModel(repoProvider.get());
  }

  public static NotReturnedViewModel_Factory create(
      Provider<NotReturnRepository> repoProvider) {
    return new NotReturnedViewModel_Factory(repoProvider);
  }

  /**
   * Direct construction when a repository is already held.
   */
  public static NotReturnedViewModel newNotReturnedViewModel(NotReturnRepository repo) {
    return new NotReturnedViewModel(repo);
  }
}
