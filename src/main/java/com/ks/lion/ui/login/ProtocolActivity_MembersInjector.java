/*
 * Injects a ProtocolActivity, which adds no injected fields, so only the inherited ones are set.
 * The constructor and create store three providers without calling them. injectMembers calls get()
 * on each and passes the results first to the Dagger activity base-class injector and then to
 * BaseActivity's, so the inherited fields are set in class-hierarchy order.
 */
package com.ks.lion.ui.login;

import androidx.fragment.app.Fragment;

import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProtocolActivity_MembersInjector implements MembersInjector<ProtocolActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Bound to the Repository type but written only into BaseActivity's trackRepo field.
   */
  private final Provider<Repository> trackRepoProvider;

  public ProtocolActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Repository> trackRepoProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.trackRepoProvider = trackRepoProvider;
  }

  public static MembersInjector<ProtocolActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Repository> trackRepoProvider) {
    return new ProtocolActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, trackRepoProvider);
  }

  @Override
  public void injectMembers(ProtocolActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Nothing follows because ProtocolActivity declares no field of its own to fill. Adding one
    // would need its own provider and a step after this call.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
  }
}
