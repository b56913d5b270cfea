/*
 * Binds TakePhotoActivity's injector to an activity-scoped subcomponent built from MainModule,
 * entering that subcomponent's builder in the factory map under TakePhotoActivity.class.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.MainModule;
import com.ks.lion.ui.photo.TakePhotoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_TakePhotoActivity$app_prodRelease.TakePhotoActivitySubcomponent.class
)
public abstract class ActivityBindingModule_TakePhotoActivity$app_prodRelease {
  private ActivityBindingModule_TakePhotoActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(TakePhotoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TakePhotoActivitySubcomponent.Builder builder);

  /**
   * Inside this subcomponent, the TakePhotoActivity instance handed to the builder is available to
   * MainModule's bindings.
   */
  @ActivityScoped
  @Subcomponent(
      modules = MainModule.class
  )
  public interface TakePhotoActivitySubcomponent extends AndroidInjector<TakePhotoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TakePhotoActivity> {
    }
  }
}
