/*
 * Fills the injectable fields of a PrinterOrderActivity from four stored providers. On
 * injectMembers, the three base activity fields are set first through
 * BaseActivity_MembersInjector. Then viewModelFactory and repo are set through the static helpers
 * below. The same Repository provider is asked twice, once for trackRepo and once for repo.
 */
package com.ks.lion.ui.Printing.activity;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrinterOrderActivity_MembersInjector implements MembersInjector<PrinterOrderActivity> {
  /**
   * Read twice per injection, so trackRepo and repo refer to one object only when the Repository
   * binding is scoped.
   */
  private final Provider<Repository> repoAndTrackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public PrinterOrderActivity_MembersInjector(
      Provider<Repository> repoAndTrackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.repoAndTrackRepoProvider = repoAndTrackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds a new injector on each call; nothing is fetched from the providers yet.
   */
  public static MembersInjector<PrinterOrderActivity> create(
      Provider<Repository> repoAndTrackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new PrinterOrderActivity_MembersInjector(repoAndTrackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrinterOrderActivity instance) {
    // Inherited fields are filled before the subclass's own, and each value comes from a fresh
    // get() call made during this injection.
    BaseActivity_MembersInjector.injectTrackRepo(instance, repoAndTrackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This separate get() means repo may differ from trackRepo if Repository is unscoped.
    injectRepo(instance, repoAndTrackRepoProvider.get());
  }

  /**
   * Assigns straight to the field, which therefore cannot be private and must be visible from this
   * package.
   */
  public static void injectViewModelFactory(PrinterOrderActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Can be called alone to set repo on an existing activity instance without the other providers.
   */
  public static void injectRepo(PrinterOrderActivity instance, Repository repo) {
    instance.repo = repo;
  }
}
