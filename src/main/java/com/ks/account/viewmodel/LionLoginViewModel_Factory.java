/*
 * Dagger factory for LionLoginViewModel. Each get() asks the repository provider for an
 * AccountRepository and builds a new view model with it, so this factory caches no instance.
 * create wraps a provider in a new factory, and newLionLoginViewModel builds a view model directly
 * from a repository already at hand.
 */
package com.ks.account.viewmodel;

import com.ks.account.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LionLoginViewModel_Factory implements Factory<LionLoginViewModel> {
  private final Provider<AccountRepository> repoProvider;

  public LionLoginViewModel_Factory(Provider<AccountRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LionLoginViewModel get() {
    return provideInstance(repoProvider);
  }

  public static LionLoginViewModel provideInstance(Provider<AccountRepository> repoProvider) {
    return new LionLoginViewModel(repoProvider.get());
  }

  public static LionLoginViewModel_Factory create(Provider<AccountRepository> repoProvider) {
    return new LionLoginViewModel_Factory(repoProvider);
  }

  public static LionLoginViewModel newLionLoginViewModel(AccountRepository repo) {
    return new LionLoginViewModel(repo);
  }
}
