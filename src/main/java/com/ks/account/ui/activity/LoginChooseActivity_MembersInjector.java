/*
 * Completes a LoginChooseActivity's injection by pulling values from five providers held since
 * construction. injectMembers fills the superclass members first, which are the two fragment
 * injectors and the tracking repository, using those classes' static injectors. It then sets the
 * activity's own preference object and view-model factory with the two static methods below. Those
 * static methods can also be called on their own to set a single field without touching the other
 * providers.
 */
package com.ks.account.ui.activity;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.re_common.base.CommonBaseActivity_MembersInjector;
import com.ks.re_common.base.SharedPreferenceProvider;
import com.ks.re_common.repo.TrackRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginChooseActivity_MembersInjector implements MembersInjector<LoginChooseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<TrackRepo> trackRepoProvider;

  /**
   * This provider feeds the activity's prefs field and is read only inside injectMembers.
   */
  private final Provider<SharedPreferenceProvider> prefsProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public LoginChooseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TrackRepo> trackRepoProvider, Provider<SharedPreferenceProvider> prefsProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.trackRepoProvider = trackRepoProvider;
    this.prefsProvider = prefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginChooseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TrackRepo> trackRepoProvider, Provider<SharedPreferenceProvider> prefsProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    // The argument order here must match the constructor's parameter order, because every
    // parameter after the first two shares no type with its neighbour except through Provider.
    return new LoginChooseActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, trackRepoProvider, prefsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginChooseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    CommonBaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    // The preference object is injected before the view-model factory. Each step uses only its own
    // provider's value, so neither depends on the other.
    injectPrefs(instance, prefsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPrefs(LoginChooseActivity instance, SharedPreferenceProvider prefs) {
    // This is a direct field write that needs package visibility on prefs. A null instance throws
    // NullPointerException, and a null prefs value is stored.
    instance.prefs = prefs;
  }

  public static void injectViewModelFactory(LoginChooseActivity instance,
      AppViewModelFactory viewModelFactory) {
    // The same rules hold here as for injectPrefs: a package-visible field is assigned, and it
    // fails only on a null instance.
    instance.viewModelFactory = viewModelFactory;
  }
}
