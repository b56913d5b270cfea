package com.ks.lion.ui.settings;

import com.ks.common.di.AppViewModelFactory;

/**
 * Sets SettingsActivity's own injected field. The BaseActivity fields are set through
 * BaseActivity_MembersInjector before this one.
 */
public final class SettingsActivity_MembersInjector {
  /**
   * Assigns the field directly, with no null check. Static, so it can be used without an injector
   * instance.
   */
  public static void injectViewModelFactory(SettingsActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
