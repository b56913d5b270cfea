/*
 * Binds TrunkMainActivity into Dagger's Android activity-injector map. The builder of a nested
 * subcomponent is stored under the activity's class key, and each injection of that activity
 * builds one subcomponent carrying TrunkModule and MainModule.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.MainModule;
import com.ks.lion.ui.TrunkMainActivity;
import com.ks.lion.ui.trunk.TrunkModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_TruckMainActivity$app_prodRelease.TrunkMainActivitySubcomponent.class)
public abstract class ActivityBindingModule_TruckMainActivity$app_prodRelease {
  private ActivityBindingModule_TruckMainActivity$app_prodRelease() {}

  /**
   * The map value is the subcomponent builder itself, bound as the injector factory for this
   * activity class.
   */
  @Binds
  @IntoMap
  @ActivityKey(TrunkMainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TrunkMainActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(modules = {TrunkModule.class, MainModule.class})
  public interface TrunkMainActivitySubcomponent extends AndroidInjector<TrunkMainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TrunkMainActivity> {}
  }
}
