/*
 * Fills the injectable fields of a RefundMainActivity. injectMembers first sets the three members
 * inherited from the base activity through BaseActivity_MembersInjector: the track repository and
 * the framework and support fragment injectors. It then sets the activity's own view model
 * factory. Each value is fetched from its provider at injection time. Whether the same instance
 * comes back across activities depends on how that binding is scoped elsewhere.
 */
package com.ks.lion.ui.refund.activity;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RefundMainActivity_MembersInjector implements MembersInjector<RefundMainActivity> {
  /**
   * This is the provider for the Repository that the base activity stores as its track repository.
   */
  private final Provider<Repository> trackRepoProvider;

  /**
   * This provider supplies the dispatching injector for android.app.Fragment subclasses, which is
   * separate from the androidx one below.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public RefundMainActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RefundMainActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    // Argument order must match the constructor, because three of the four parameters are
    // providers of related injector types.
    return new RefundMainActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RefundMainActivity instance) {
    // Base-class members are set before the subclass field, so the inherited state is in place
    // first.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // The subclass field comes last; a fresh provider.get() is done on every injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is also usable by hand to set the factory without a provider. It writes the field
   * directly, so viewModelFactory must stay visible within this package.
   */
  public static void injectViewModelFactory(RefundMainActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
