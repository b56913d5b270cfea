/*
 * Fills a MainActivity's fields from five Dagger providers. Three inherited fields are set through
 * BaseActivity_MembersInjector's static setters, then repo, takePhotoViewModel and
 * viewModelFactory through this class's own setters. Construction only stores the providers. Each
 * injectMembers call fetches from every provider, and from the repository provider twice.
 */
package com.ks.lion.ui;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.photo.TakePhotoViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Shared by the base activity's track repo and this activity's own repo field.
   */
  private final Provider<Repository> repoAndTrackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  /**
   * Provides a TakePhotoViewModel that is assigned straight to a field, separately from the
   * view-model factory, so here it is not obtained through that factory.
   */
  private final Provider<TakePhotoViewModel> takePhotoViewModelProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public MainActivity_MembersInjector(Provider<Repository> repoAndTrackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<TakePhotoViewModel> takePhotoViewModelProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.repoAndTrackRepoProvider = repoAndTrackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.takePhotoViewModelProvider = takePhotoViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<Repository> repoAndTrackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<TakePhotoViewModel> takePhotoViewModelProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(repoAndTrackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, takePhotoViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Inherited members are set before the activity's own, in the same order as the constructor
    // parameters.
    BaseActivity_MembersInjector.injectTrackRepo(instance, repoAndTrackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // This is a second get on the same provider, so the two fields hold one object only if that
    // provider is scoped to return a single instance.
    injectRepo(instance, repoAndTrackRepoProvider.get());
    injectTakePhotoViewModel(instance, takePhotoViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter writes one field with no checks, so a null argument is stored as is. A
   * caller can also inject a value without an injector instance.
   */
  public static void injectRepo(MainActivity instance, Repository repo) {
    instance.repo = repo;
  }

  public static void injectTakePhotoViewModel(MainActivity instance,
      TakePhotoViewModel takePhotoViewModel) {
    instance.takePhotoViewModel = takePhotoViewModel;
  }

  public static void injectViewModelFactory(MainActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
