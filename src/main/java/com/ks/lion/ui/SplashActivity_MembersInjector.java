/*
 * Fills a SplashActivity's fields from five Dagger providers. The track repo and two fragment
 * injectors are set via BaseActivity_MembersInjector, then prefs, viewModelFactory and repo via
 * this class's static setters. Providers are captured at construction and queried only inside
 * injectMembers, once per field, so the repository provider is called twice per injection.
 */
package com.ks.lion.ui;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.SharedPreferenceStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Feeds both the inherited track repo and the activity's own repo field.
   */
  private final Provider<Repository> repoAndTrackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<SharedPreferenceStorage> prefsProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public SplashActivity_MembersInjector(Provider<Repository> repoAndTrackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<SharedPreferenceStorage> prefsProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.repoAndTrackRepoProvider = repoAndTrackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.prefsProvider = prefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static counterpart to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<Repository> repoAndTrackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<SharedPreferenceStorage> prefsProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(repoAndTrackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, prefsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectTrackRepo(instance, repoAndTrackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // The activity's own fields are written after the inherited ones, with repo last, after prefs
    // and the view-model factory.
    injectPrefs(instance, prefsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Unless the provider is scoped, this second get can return a different Repository than the
    // one given to injectTrackRepo.
    injectRepo(instance, repoAndTrackRepoProvider.get());
  }

  /**
   * Each static setter writes its field with no null check, so a caller can set one member without
   * building the injector.
   */
  public static void injectPrefs(SplashActivity instance, SharedPreferenceStorage prefs) {
    instance.prefs = prefs;
  }

  public static void injectViewModelFactory(SplashActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRepo(SplashActivity instance, Repository repo) {
    instance.repo = repo;
  }
}
