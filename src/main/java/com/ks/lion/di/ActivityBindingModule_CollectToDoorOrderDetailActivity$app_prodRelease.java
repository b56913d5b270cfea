/*
 * Registers CollectToDoorOrderDetailActivity with dagger.android. A map entry keyed by that class
 * points to the builder of an activity-scoped subcomponent that uses CollectModule.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.collect.CollectModule;
import com.ks.lion.ui.collect.CollectToDoorOrderDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_CollectToDoorOrderDetailActivity$app_prodRelease.CollectToDoorOrderDetailActivitySubcomponent.class
)
public abstract class ActivityBindingModule_CollectToDoorOrderDetailActivity$app_prodRelease {
  /**
   * The class is never instantiated; Dagger uses only its annotations.
   */
  private ActivityBindingModule_CollectToDoorOrderDetailActivity$app_prodRelease() {}

  /**
   * The injector factory map is looked up by activity class during injection, and Dagger rejects a
   * second entry under the same key.
   */
  @Binds
  @IntoMap
  @ActivityKey(CollectToDoorOrderDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CollectToDoorOrderDetailActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped bindings from CollectModule exist once per injected activity.
   */
  @ActivityScoped
  @Subcomponent(
    modules = CollectModule.class
  )
  public interface CollectToDoorOrderDetailActivitySubcomponent extends AndroidInjector<CollectToDoorOrderDetailActivity> {
    /**
     * The builder takes the activity through seedInstance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CollectToDoorOrderDetailActivity> {
    }
  }
}
