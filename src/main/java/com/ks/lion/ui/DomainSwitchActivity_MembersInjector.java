/*
 * Fills the injected fields of a DomainSwitchActivity through Dagger's MembersInjector contract.
 * The constructor and create only store three providers, and nothing is resolved until
 * injectMembers runs. That call writes the fields in class order: the Dagger activity base class
 * first, then BaseActivity, then the activity's own repo field. One Repository provider feeds two
 * fields.
 */
package com.ks.lion.ui;

import androidx.fragment.app.Fragment;

import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DomainSwitchActivity_MembersInjector implements MembersInjector<DomainSwitchActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<Repository> repoAndTrackRepoProvider;

  public DomainSwitchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Repository> repoAndTrackRepoProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.repoAndTrackRepoProvider = repoAndTrackRepoProvider;
  }

  public static MembersInjector<DomainSwitchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Repository> repoAndTrackRepoProvider) {
    return new DomainSwitchActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, repoAndTrackRepoProvider);
  }

  @Override
  public void injectMembers(DomainSwitchActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectTrackRepo(instance, repoAndTrackRepoProvider.get());
    // get() is called a second time here, so trackRepo and repo share one object only if the
    // Repository binding is scoped; an unscoped binding yields two instances.
    injectRepo(instance, repoAndTrackRepoProvider.get());
  }

  /**
   * Static so a caller can set the field without an injector instance. It writes instance.repo
   * directly, which needs the field to be non-private, and it throws NullPointerException on a
   * null instance.
   */
  public static void injectRepo(DomainSwitchActivity instance, Repository repo) {
    instance.repo = repo;
  }
}
