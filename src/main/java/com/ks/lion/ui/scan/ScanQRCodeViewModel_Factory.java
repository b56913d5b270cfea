/*
 * Creates ScanQRCodeViewModel instances backed by a Repository. get() fetches the repository from
 * its provider on each call and returns a new view model. newScanQRCodeViewModel skips the
 * provider when a repository is already at hand.
 */
package com.ks.lion.ui.scan;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanQRCodeViewModel_Factory implements Factory<ScanQRCodeViewModel> {
  private final Provider<Repository> repoProvider;

  public ScanQRCodeViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ScanQRCodeViewModel get() {
    return provideInstance(repoProvider);
  }

  /**
   * The view model receives the resolved repository, never the provider itself.
   */
  public static ScanQRCodeViewModel provideInstance(Provider<Repository> repoProvider) {
    return new ScanQRCodeViewModel(repoProvider.get());
  }

  public static ScanQRCodeViewModel_Factory create(Provider<Repository> repoProvider) {
    return new ScanQRCodeViewModel_Factory(repoProvider);
  }

  public static ScanQRCodeViewModel newScanQRCodeViewModel(Repository repo) {
    return new ScanQRCodeViewModel(repo);
  }
}
