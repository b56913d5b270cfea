package com.ks.lion;

/**
 * Calls LionApp's @Inject method after the injector fields are set.
 */
public final class LionApp_MembersInjector {
  public static void injectSetInjected(LionApp instance) {
    instance.setInjected();
  }
}
