/*
 * Registers PrintDetailsActivity in the per-activity injection map. The module declares a
 * subcomponent and binds that subcomponent's Builder as the AndroidInjector.Factory stored under
 * the PrintDetailsActivity class key, so a dispatching injector can look up the key, build a
 * subcomponent and inject the activity.
 */
package com.ks.lion.ui.Printing;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.Printing.activity.PrintDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PrintActivityBinding_PrintDetailsActivity$app_prodRelease.PrintDetailsActivitySubcomponent.class)
public abstract class PrintActivityBinding_PrintDetailsActivity$app_prodRelease {
  /**
   * The module holds only abstract bindings, so a private constructor means no instance is ever
   * made.
   */
  private PrintActivityBinding_PrintDetailsActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(PrintDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PrintDetailsActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface PrintDetailsActivitySubcomponent extends AndroidInjector<PrintDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrintDetailsActivity> {}
  }
}
