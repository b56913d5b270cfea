/*
 * Makes SplashActivity injectable with MainModule bindings by adding the builder of an
 * activity-scoped subcomponent to the activity-keyed factory map.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.MainModule;
import com.ks.lion.ui.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SplashActivity$app_prodRelease {
  private ActivityBindingModule_SplashActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = MainModule.class
  )
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    /**
     * The parent graph supplies this builder because the module lists the subcomponent, so no code
     * constructs it directly.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
    }
  }
}
