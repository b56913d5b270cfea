/*
 * Injects a CreateTruckBatchActivity whose three injected fields all belong to the BaseActivity
 * helpers: a Repository, a framework-fragment injector and an androidx-fragment injector. Each
 * injectMembers call resolves every provider once and passes the values to
 * BaseActivity_MembersInjector, in the order repository, framework injector, support injector.
 * Nothing is written through a setter of this class.
 */
package com.ks.lion.ui.trunk;

import android.app.Fragment;

import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateTruckBatchActivity_MembersInjector implements MembersInjector<CreateTruckBatchActivity> {
  /**
   * Supplies the value passed to BaseActivity_MembersInjector.injectTrackRepo.
   */
  private final Provider<Repository> trackRepoProvider;

  /**
   * The imported Fragment in this file is android.app.Fragment, so this provider carries the
   * framework-fragment injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The androidx Fragment is written with its full name so it stays distinct from the imported
   * framework Fragment type.
   */
  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  public CreateTruckBatchActivity_MembersInjector(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<CreateTruckBatchActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider) {
    return new CreateTruckBatchActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CreateTruckBatchActivity instance) {
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
