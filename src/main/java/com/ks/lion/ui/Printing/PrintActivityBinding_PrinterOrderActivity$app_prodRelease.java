/*
 * Adds PrinterOrderActivity to the map of injector factories keyed by activity class. The key's
 * value is the Builder of the subcomponent declared below, which creates an AndroidInjector for
 * one PrinterOrderActivity at a time.
 */
package com.ks.lion.ui.Printing;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.Printing.activity.PrinterOrderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PrintActivityBinding_PrinterOrderActivity$app_prodRelease.PrinterOrderActivitySubcomponent.class)
public abstract class PrintActivityBinding_PrinterOrderActivity$app_prodRelease {
  private PrintActivityBinding_PrinterOrderActivity$app_prodRelease() {}

  /**
   * Dagger uses the Builder itself as the map value, and a second binding with the same
   * ActivityKey would be rejected as a duplicate map key when the graph is built.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrinterOrderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PrinterOrderActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface PrinterOrderActivitySubcomponent extends AndroidInjector<PrinterOrderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrinterOrderActivity> {}
  }
}
