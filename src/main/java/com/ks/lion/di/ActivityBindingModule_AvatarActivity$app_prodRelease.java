/*
 * Registers AvatarActivity with dagger.android. Its class keys an injector factory map entry
 * pointing to an activity-scoped subcomponent that uses ProfileModule.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.profile.AvatarActivity;
import com.ks.lion.ui.branch.profile.ProfileModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_AvatarActivity$app_prodRelease.AvatarActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AvatarActivity$app_prodRelease {
  /**
   * The private constructor leaves only the annotations for Dagger to read.
   */
  private ActivityBindingModule_AvatarActivity$app_prodRelease() {}

  /**
   * The injector factory is found by AvatarActivity's class. A duplicate key is a Dagger error.
   */
  @Binds
  @IntoMap
  @ActivityKey(AvatarActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AvatarActivitySubcomponent.Builder builder);

  /**
   * The scope lasts as long as one subcomponent, meaning one injected activity.
   */
  @ActivityScoped
  @Subcomponent(
    modules = ProfileModule.class
  )
  public interface AvatarActivitySubcomponent extends AndroidInjector<AvatarActivity> {
    /**
     * The activity instance is supplied with seedInstance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AvatarActivity> {
    }
  }
}
