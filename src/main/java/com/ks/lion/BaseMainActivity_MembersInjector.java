package com.ks.lion;

import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.repo.Repository;

/**
 * Sets the two fields BaseMainActivity declares, for every main screen that extends it. The
 * BaseActivity fields are set through BaseActivity_MembersInjector before these.
 */
public final class BaseMainActivity_MembersInjector {
  /**
   * Assigns the field directly, with no null check.
   */
  public static void injectRepo(BaseMainActivity instance, Repository repo) {
    instance.repo = repo;
  }

  /**
   * Assigns the field directly, with no null check.
   */
  public static void injectViewModelFactory(BaseMainActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
