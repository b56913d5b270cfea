/*
 * Same wiring for DomainSwitchActivity: its subcomponent Builder receives the activity as the seed
 * instance and produces the AndroidInjector that fills its fields. The private constructor keeps
 * this holder class from being instantiated.
 */
package com.ks.account.bind;

import android.app.Activity;

import com.ks.account.ui.activity.DomainSwitchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindActivityModule_ContributesDomainSwitchActivity.DomainSwitchActivitySubcomponent.class)
public abstract class BindActivityModule_ContributesDomainSwitchActivity {
  private BindActivityModule_ContributesDomainSwitchActivity() {}

  /**
   * Adds the DomainSwitchActivity Builder to the multibound map of injector factories for
   * activities.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DomainSwitchActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DomainSwitchActivitySubcomponent extends AndroidInjector<DomainSwitchActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DomainSwitchActivity> {}
  }
}
