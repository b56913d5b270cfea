/*
 * Injects a WebActivity with only the members declared by its superclasses, namely the support and
 * framework fragment injectors and the tracking repository. The three providers are stored at
 * construction and read only when injectMembers runs. Unlike the other activity injectors in this
 * package, this one has no static method of its own, because it sets no field of the activity
 * itself.
 */
package com.ks.account.ui.activity;

import androidx.fragment.app.Fragment;

import com.ks.re_common.base.CommonBaseActivity_MembersInjector;
import com.ks.re_common.repo.TrackRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<TrackRepo> trackRepoProvider;

  public WebActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TrackRepo> trackRepoProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.trackRepoProvider = trackRepoProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TrackRepo> trackRepoProvider) {
    // The factory forwards the three providers to the constructor in the same order.
    return new WebActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, trackRepoProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // Every value is fetched from its provider at call time, and these three steps are the whole
    // injection. An exception from any get() leaves the later members unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // After this step the activity holds its tracking repository, and nothing else is injected.
    CommonBaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
  }
}
