/*
 * Injects a PaymentActivity's fields under Dagger's MembersInjector contract, in the same way as
 * the other activity injector in this package. Four providers are held from construction. On each
 * injectMembers call, the tracking repository and the two fragment injectors go to
 * BaseActivity_MembersInjector, and the view model factory is set by this class's own static
 * method. Each value is taken from its provider at injection time, not when this injector is
 * created.
 */
package com.ks.lion.ui.pay;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<Repository> trackRepoProvider;

  /**
   * Typed on the framework android.app.Fragment imported above, while the next field uses the
   * androidx Fragment, so the two are not interchangeable.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public PaymentActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor, with the same argument order.
   */
  public static MembersInjector<PaymentActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new PaymentActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // The fields inherited from BaseActivity are set before viewModelFactory; the provider calls
    // follow the order of these lines.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, which needs viewModelFactory to be
   * visible from this package.
   */
  public static void injectViewModelFactory(PaymentActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
