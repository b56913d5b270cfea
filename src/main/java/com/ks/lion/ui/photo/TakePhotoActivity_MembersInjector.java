/*
 * Injects a TakePhotoActivity with seven values: the three BaseActivity fields, then
 * viewModelFactory, viewModel, refundViewModel and photoManager, in that order. The activity
 * receives TakePhotoViewModel and RefundViewModel as injected values next to the factory itself.
 * Every provider is asked once per injectMembers call, so a provider that returns a new instance
 * each time gives each activity its own view models. The static inject methods let other code set
 * one field at a time.
 */
package com.ks.lion.ui.photo;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TakePhotoActivity_MembersInjector implements MembersInjector<TakePhotoActivity> {
  private final Provider<Repository> trackRepoProvider;

  /**
   * This is android.app.Fragment from the import, for framework fragments, distinct from the
   * androidx provider on the next field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the TakePhotoViewModel instance itself, not a factory for it.
   */
  private final Provider<TakePhotoViewModel> viewModelProvider;

  /**
   * RefundViewModel comes from the refund package, so this photo screen is injected with the
   * refund view model as well.
   */
  private final Provider<RefundViewModel> refundViewModelProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  /**
   * Seven providers in field order; the two fragment injector providers differ only in their
   * Fragment type argument.
   */
  public TakePhotoActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider,
      Provider<TakePhotoViewModel> viewModelProvider,
      Provider<RefundViewModel> refundViewModelProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.refundViewModelProvider = refundViewModelProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  public static MembersInjector<TakePhotoActivity> create(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider,
      Provider<TakePhotoViewModel> viewModelProvider,
      Provider<RefundViewModel> refundViewModelProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new TakePhotoActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider, viewModelProvider, refundViewModelProvider, photoManagerProvider);
  }

  @Override
  public void injectMembers(TakePhotoActivity instance) {
    // Base-class fields come first, through BaseActivity_MembersInjector, then the activity's own
    // four.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectRefundViewModel(instance, refundViewModelProvider.get());
    injectPhotoManager(instance, photoManagerProvider.get());
  }

  public static void injectViewModelFactory(TakePhotoActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the view model as given, with no null check, like the other inject methods.
   */
  public static void injectViewModel(TakePhotoActivity instance, TakePhotoViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRefundViewModel(TakePhotoActivity instance,
      RefundViewModel refundViewModel) {
    instance.refundViewModel = refundViewModel;
  }

  public static void injectPhotoManager(TakePhotoActivity instance, PhotoManager photoManager) {
    // A direct field assignment, which needs photoManager visible to this package.
    instance.photoManager = photoManager;
  }
}
