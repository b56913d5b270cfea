/*
 * Populates a HonorActivity's injected fields from four providers that are held as final fields.
 * Each call to injectMembers pulls a value from every provider. Three of these values are
 * forwarded to BaseActivity_MembersInjector for the fields inherited from the base activity. The
 * view-model factory is then assigned to the activity's own field through injectViewModelFactory,
 * so parent fields are always written before the child field.
 */
package com.ks.lion.ui.branch.profile.honor;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HonorActivity_MembersInjector implements MembersInjector<HonorActivity> {
  /**
   * Supplies the inherited trackRepo value, and its get() runs on every injection.
   */
  private final Provider<Repository> trackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Fully qualified to tell the AndroidX Fragment apart from the imported framework one.
   */
  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public HonorActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that passes all four providers straight to the constructor.
   */
  public static MembersInjector<HonorActivity> create(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new HonorActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HonorActivity instance) {
    // Delegates the inherited fields to the base class injector, so this class never touches them
    // directly.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment on the given instance. A null instance throws NullPointerException,
   * and a null factory is stored unchanged.
   */
  public static void injectViewModelFactory(HonorActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
