/*
 * Fills the injectable fields of a PrinterManagerActivity from four providers captured at
 * construction. injectMembers first sets the three base activity fields through
 * BaseActivity_MembersInjector. It then sets the activity's own viewModelFactory and repo through
 * the static helpers in this class. One Repository provider feeds both trackRepo and repo.
 */
package com.ks.lion.ui.Printing.activity;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrinterManagerActivity_MembersInjector implements MembersInjector<PrinterManagerActivity> {
  /**
   * Shared by two fields. get() is called once per field, so trackRepo and repo hold the same
   * object only if the Repository binding is scoped.
   */
  private final Provider<Repository> repoAndTrackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public PrinterManagerActivity_MembersInjector(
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
   * Same as calling the constructor; the providers are only stored here.
   */
  public static MembersInjector<PrinterManagerActivity> create(
      Provider<Repository> repoAndTrackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new PrinterManagerActivity_MembersInjector(repoAndTrackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrinterManagerActivity instance) {
    BaseActivity_MembersInjector.injectTrackRepo(instance, repoAndTrackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This is a second get() on the same provider. With an unscoped Repository, repo receives a
    // different object from the one given to trackRepo two lines up.
    injectRepo(instance, repoAndTrackRepoProvider.get());
  }

  /**
   * A direct field write, so viewModelFactory must stay non-private and visible from this package.
   */
  public static void injectViewModelFactory(PrinterManagerActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Also callable on its own, which sets repo on an activity without touching the other fields or
   * any provider.
   */
  public static void injectRepo(PrinterManagerActivity instance, Repository repo) {
    instance.repo = repo;
  }
}
