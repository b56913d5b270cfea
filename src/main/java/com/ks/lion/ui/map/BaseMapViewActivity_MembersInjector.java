/*
 * Injects a BaseMapViewActivity by setting members inherited from its base activity: a Repository
 * and two fragment injectors, one for framework android.app.Fragment and one for androidx
 * fragments. The three providers are stored at construction and read only inside injectMembers.
 * Each value is handed to BaseActivity_MembersInjector, which performs the actual field writes, so
 * this class has no setters of its own.
 */
package com.ks.lion.ui.map;

import android.app.Fragment;

import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseMapViewActivity_MembersInjector implements MembersInjector<BaseMapViewActivity> {
  private final Provider<Repository> trackRepoProvider;

  /**
   * The simple name Fragment resolves to the framework android.app.Fragment imported above.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Uses the fully qualified androidx type to keep it distinct from the imported framework
   * Fragment.
   */
  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  public BaseMapViewActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<BaseMapViewActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider) {
    return new BaseMapViewActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseMapViewActivity instance) {
    // The repository is set first, then the framework injector, then the support injector; every
    // provider is read anew on each call.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
