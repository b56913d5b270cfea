/*
 * Lets QuickScanCodeActivity be injected with MainModule bindings by attaching an activity-scoped
 * subcomponent to any component that installs this module and mapping the activity class to the
 * subcomponent's builder.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.MainModule;
import com.ks.lion.ui.trunk.entrucking.QuickScanCodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_QuickScanCodeActivity$app_prodRelease.QuickScanCodeActivitySubcomponent.class
)
public abstract class ActivityBindingModule_QuickScanCodeActivity$app_prodRelease {
  private ActivityBindingModule_QuickScanCodeActivity$app_prodRelease() {}

  /**
   * Binds only aliases the builder as the factory type, so no provider method body is needed, and
   * the parent graph supplies the builder instance.
   */
  @Binds
  @IntoMap
  @ActivityKey(QuickScanCodeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(QuickScanCodeActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = MainModule.class
  )
  public interface QuickScanCodeActivitySubcomponent extends AndroidInjector<QuickScanCodeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuickScanCodeActivity> {
    }
  }
}
