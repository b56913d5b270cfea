/*
 * Registers PrinterManagerActivity for per-activity injection. The nested subcomponent's Builder
 * is bound as the AndroidInjector.Factory under the PrinterManagerActivity class key, so looking
 * up that key yields a factory that builds one subcomponent and injects the activity.
 */
package com.ks.lion.ui.Printing;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.Printing.activity.PrinterManagerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PrintActivityBinding_PrinterManagerActivity$app_prodRelease.PrinterManagerActivitySubcomponent.class)
public abstract class PrintActivityBinding_PrinterManagerActivity$app_prodRelease {
  private PrintActivityBinding_PrinterManagerActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(PrinterManagerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PrinterManagerActivitySubcomponent.Builder builder);

  /**
   * Bindings tagged with this scope are kept per built subcomponent, so each injected activity
   * instance gets its own scoped objects.
   */
  @Subcomponent
  @ActivityScoped
  public interface PrinterManagerActivitySubcomponent extends AndroidInjector<PrinterManagerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrinterManagerActivity> {}
  }
}
