/*
 * Injects an avatar activity, which needs the three base activity members plus a view model
 * factory and a photo manager. The constructor stores five providers. injectMembers reads each
 * provider once, applies the three base members through the base activity's helpers, and then
 * assigns its own two fields through the static methods below. Those methods write the
 * package-visible fields directly, so renaming viewModelFactory or photoManager in AvatarActivity,
 * or making either private, breaks this class.
 */
package com.ks.lion.ui.branch.profile;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AvatarActivity_MembersInjector implements MembersInjector<AvatarActivity> {
  private final Provider<Repository> trackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  /**
   * Provider for the factory stored in the activity's viewModelFactory field.
   */
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  /**
   * Provider for the PhotoManager stored in the activity's photoManager field.
   */
  private final Provider<PhotoManager> photoManagerProvider;

  public AvatarActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  /**
   * Arguments follow the constructor's order; because all five provider types differ, a swapped
   * argument fails to compile.
   */
  public static MembersInjector<AvatarActivity> create(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new AvatarActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider, photoManagerProvider);
  }

  @Override
  public void injectMembers(AvatarActivity instance) {
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // The activity's own fields are set after the inherited ones; the order is fixed, but no step
    // depends on another.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPhotoManager(instance, photoManagerProvider.get());
  }

  public static void injectViewModelFactory(AvatarActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain assignment with no null check, so a null PhotoManager is stored unchanged.
   */
  public static void injectPhotoManager(AvatarActivity instance, PhotoManager photoManager) {
    instance.photoManager = photoManager;
  }
}
