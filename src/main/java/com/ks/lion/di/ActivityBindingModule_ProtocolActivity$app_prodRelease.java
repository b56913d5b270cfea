/*
 * Registers ProtocolActivity for Android injection. It binds the subcomponent builder into the
 * injector-factory map under the activity's class. The activity-scoped subcomponent installs no
 * modules, so the activity can only receive bindings from its parent component.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.login.ProtocolActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBindingModule_ProtocolActivity$app_prodRelease.ProtocolActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ProtocolActivity$app_prodRelease {
  private ActivityBindingModule_ProtocolActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(ProtocolActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ProtocolActivitySubcomponent.Builder builder);

  /**
   * Declares no modules, unlike the login-related subcomponents.
   */
  @ActivityScoped
  @Subcomponent
  public interface ProtocolActivitySubcomponent extends AndroidInjector<ProtocolActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProtocolActivity> {}
  }
}
