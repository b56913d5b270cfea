/*
 * Builds a CommonViewModelFactory from a map that links each ViewModel class to a Provider of that
 * ViewModel. The map is fetched from its provider on every get, and each call constructs a new
 * factory.
 */
package com.ks.re_common.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CommonViewModelFactory_Factory implements Factory<CommonViewModelFactory> {
  /**
   * Map values are Providers rather than ViewModel objects, so no ViewModel is built when the map
   * is resolved.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public CommonViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public CommonViewModelFactory get() {
    return provideInstance(creatorsProvider);
  }

  public static CommonViewModelFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new CommonViewModelFactory(creatorsProvider.get());
  }

  public static CommonViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new CommonViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * For callers that already hold the map and want no provider indirection.
   */
  public static CommonViewModelFactory newCommonViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new CommonViewModelFactory(creators);
  }
}
