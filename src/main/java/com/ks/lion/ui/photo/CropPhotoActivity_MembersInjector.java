/*
 * Injects a CropPhotoActivity: the three BaseActivity fields through BaseActivity_MembersInjector,
 * then its own photoManager. Each injectMembers call reads every provider once, so whether
 * instances are shared depends on the providers. CropPhotoActivity.crop reads
 * photoManager.photoPath, so injection has to run before the confirm button is used.
 */
package com.ks.lion.ui.photo;

import android.app.Fragment;

import com.ks.common.utils.PhotoManager;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CropPhotoActivity_MembersInjector implements MembersInjector<CropPhotoActivity> {
  private final Provider<Repository> trackRepoProvider;

  /**
   * Provider for framework android.app.Fragment injectors, per the import; the support provider
   * below uses the androidx type.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  public CropPhotoActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in field order.
   */
  public static MembersInjector<CropPhotoActivity> create(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new CropPhotoActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, photoManagerProvider);
  }

  @Override
  public void injectMembers(CropPhotoActivity instance) {
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // Set last, after the base-class fields.
    injectPhotoManager(instance, photoManagerProvider.get());
  }

  public static void injectPhotoManager(CropPhotoActivity instance, PhotoManager photoManager) {
    // Writes the photoManager property's field directly from Java, which needs that field visible
    // to this class.
    instance.photoManager = photoManager;
  }
}
