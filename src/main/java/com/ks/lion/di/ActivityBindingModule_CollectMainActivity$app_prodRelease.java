/*
 * Registers CollectMainActivity with dagger.android. Its class keys a map entry for an
 * activity-scoped subcomponent that combines CollectModule and MainModule.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.CollectMainActivity;
import com.ks.lion.ui.MainModule;
import com.ks.lion.ui.collect.CollectModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_CollectMainActivity$app_prodRelease.CollectMainActivitySubcomponent.class
)
public abstract class ActivityBindingModule_CollectMainActivity$app_prodRelease {
  /**
   * The class is only read for its annotations and is never instantiated.
   */
  private ActivityBindingModule_CollectMainActivity$app_prodRelease() {}

  /**
   * The factory is found by activity class when CollectMainActivity injects itself. Dagger rejects
   * duplicate keys.
   */
  @Binds
  @IntoMap
  @ActivityKey(CollectMainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CollectMainActivitySubcomponent.Builder builder);

  /**
   * Both modules feed one graph, so a type bound in both would be a duplicate binding.
   */
  @ActivityScoped
  @Subcomponent(
    modules = {
        CollectModule.class,
        MainModule.class
    }
  )
  public interface CollectMainActivitySubcomponent extends AndroidInjector<CollectMainActivity> {
    // The activity instance is bound with seedInstance before build.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CollectMainActivity> {
    }
  }
}
