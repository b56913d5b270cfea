/*
 * Injects a LoginChooseActivity with the inherited fragment injectors and tracking Repository,
 * plus its own SharedPreferenceStorage. The constructor and create keep four providers.
 * injectMembers resolves them on each call, writing base-class fields first, then BaseActivity's
 * trackRepo, then prefs.
 */
package com.ks.lion.ui.login;

import androidx.fragment.app.Fragment;

import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.SharedPreferenceStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginChooseActivity_MembersInjector implements MembersInjector<LoginChooseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<Repository> trackRepoProvider;

  /**
   * Resolved on every injectMembers call, so a scoped binding gives the same storage each time
   * while an unscoped one builds a new one.
   */
  private final Provider<SharedPreferenceStorage> prefsProvider;

  public LoginChooseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Repository> trackRepoProvider, Provider<SharedPreferenceStorage> prefsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.trackRepoProvider = trackRepoProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<LoginChooseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Repository> trackRepoProvider, Provider<SharedPreferenceStorage> prefsProvider) {
    return new LoginChooseActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, trackRepoProvider, prefsProvider);
  }

  @Override
  public void injectMembers(LoginChooseActivity instance) {
    // Base-class fields are written before subclass fields, following the class hierarchy from
    // DaggerAppCompatActivity downward.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Static and independent of the providers, so a caller can set prefs alone. It writes the field
   * directly, which needs prefs to be non-private, and it throws NullPointerException on a null
   * instance.
   */
  public static void injectPrefs(LoginChooseActivity instance, SharedPreferenceStorage prefs) {
    instance.prefs = prefs;
  }
}
