/*
 * Registers BillActivity with dagger.android. A map entry keyed by its class points to an
 * activity-scoped subcomponent that uses ProfileModule.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.profile.ProfileModule;
import com.ks.lion.ui.branch.profile.bill.BillActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_BillActivity$app_prodRelease.BillActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BillActivity$app_prodRelease {
  /**
   * The class is never instantiated; only its annotations matter.
   */
  private ActivityBindingModule_BillActivity$app_prodRelease() {}

  /**
   * The injector factory is looked up by BillActivity's class. Dagger rejects duplicate keys.
   */
  @Binds
  @IntoMap
  @ActivityKey(BillActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BillActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped bindings are shared within one BillActivity instance.
   */
  @ActivityScoped
  @Subcomponent(
    modules = ProfileModule.class
  )
  public interface BillActivitySubcomponent extends AndroidInjector<BillActivity> {
    /**
     * The activity is supplied through seedInstance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BillActivity> {
    }
  }
}
