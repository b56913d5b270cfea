/*
 * Registers CropPhotoActivity with dagger.android. A class-keyed map entry leads to an
 * activity-scoped subcomponent that has no modules of its own.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.photo.CropPhotoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_CropPhotoActivity$app_prodRelease.CropPhotoActivitySubcomponent.class
)
public abstract class ActivityBindingModule_CropPhotoActivity$app_prodRelease {
  /**
   * The class carries only annotations and is never instantiated.
   */
  private ActivityBindingModule_CropPhotoActivity$app_prodRelease() {}

  /**
   * The injector factory is looked up by activity class. Dagger rejects duplicate keys.
   */
  @Binds
  @IntoMap
  @ActivityKey(CropPhotoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CropPhotoActivitySubcomponent.Builder builder);

  /**
   * Every injected dependency must be bound in the parent graph, since no module is listed.
   */
  @ActivityScoped
  @Subcomponent
  public interface CropPhotoActivitySubcomponent extends AndroidInjector<CropPhotoActivity> {
    /**
     * The activity instance is supplied with seedInstance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CropPhotoActivity> {
    }
  }
}
