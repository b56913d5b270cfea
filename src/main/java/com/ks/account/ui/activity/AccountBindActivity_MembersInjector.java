/*
 * Fills the dependency fields of an existing AccountBindActivity through Dagger's MembersInjector
 * contract. The constructor only stores four providers, and none of them is asked for a value
 * until injectMembers runs. Each injection therefore takes whatever the providers return at that
 * moment. The fragment injectors and tracking repository go through the superclasses' static
 * injectors, and the view-model factory goes through this class's own static method.
 */
package com.ks.account.ui.activity;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.re_common.base.CommonBaseActivity_MembersInjector;
import com.ks.re_common.repo.TrackRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AccountBindActivity_MembersInjector implements MembersInjector<AccountBindActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<TrackRepo> trackRepoProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public AccountBindActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TrackRepo> trackRepoProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.trackRepoProvider = trackRepoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountBindActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TrackRepo> trackRepoProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    // This adds nothing beyond the constructor, but it hands callers the result typed as the
    // MembersInjector interface.
    return new AccountBindActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, trackRepoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountBindActivity instance) {
    // Superclass fields are set before the activity's own field. Each step receives only its own
    // provider's value, so reordering changes only which provider is asked first.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    CommonBaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AccountBindActivity instance,
      AppViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it must not become private. A null instance throws
    // NullPointerException here, and a null factory is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
