/*
 * Registers DomainSwitchActivity, from the account package, with dagger.android. A map entry keyed
 * by its class points to an activity-scoped subcomponent that uses MapModule.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.account.ui.activity.DomainSwitchActivity;
import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.map.MapModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_DomainSwitchActivity$app_prodRelease.DomainSwitchActivitySubcomponent.class
)
public abstract class ActivityBindingModule_DomainSwitchActivity$app_prodRelease {
  /**
   * The class exists only for its annotations and is never instantiated.
   */
  private ActivityBindingModule_DomainSwitchActivity$app_prodRelease() {}

  /**
   * The injector factory is looked up by DomainSwitchActivity's class during injection. Dagger
   * rejects duplicate keys.
   */
  @Binds
  @IntoMap
  @ActivityKey(DomainSwitchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DomainSwitchActivitySubcomponent.Builder builder);

  /**
   * Bindings come from MapModule and the parent graph, scoped to one activity.
   */
  @ActivityScoped
  @Subcomponent(
    modules = MapModule.class
  )
  public interface DomainSwitchActivitySubcomponent extends AndroidInjector<DomainSwitchActivity> {
    /**
     * The activity is bound with seedInstance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DomainSwitchActivity> {
    }
  }
}
