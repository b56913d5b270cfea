/*
 * Wires ScanQRCodeActivity, keyed by that class, to a subcomponent that installs ScanQRCodeModule
 * at activity scope, with the subcomponent's builder as the factory in the injector map.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.scan.ScanQRCodeActivity;
import com.ks.lion.ui.scan.ScanQRCodeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_RefundScanQRCodeActivity$app_prodRelease.ScanQRCodeActivitySubcomponent.class
)
public abstract class ActivityBindingModule_RefundScanQRCodeActivity$app_prodRelease {
  private ActivityBindingModule_RefundScanQRCodeActivity$app_prodRelease() {}

  /**
   * With ScanQRCodeActivity.class as the key, any other module in the same graph that also maps
   * ScanQRCodeActivity would collide with this entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(ScanQRCodeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ScanQRCodeActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = ScanQRCodeModule.class
  )
  public interface ScanQRCodeActivitySubcomponent extends AndroidInjector<ScanQRCodeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanQRCodeActivity> {
    }
  }
}
