/*
 * Supplies AppExecutors for dependency injection: get(), provideInstance() and newAppExecutors()
 * each build a new AppExecutors with its default executors, while create() returns one shared
 * factory instance.
 */
package com.ks.common.utils;

import dagger.internal.Factory;

public final class AppExecutors_Factory implements Factory<AppExecutors> {
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    return provideInstance();
  }

  public static AppExecutors provideInstance() {
    return new AppExecutors();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }

  public static AppExecutors newAppExecutors() {
    return new AppExecutors();
  }
}
