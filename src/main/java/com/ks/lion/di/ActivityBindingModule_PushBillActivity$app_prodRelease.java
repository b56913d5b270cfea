/*
 * Supplies PushBillActivity's injector: a subcomponent that combines ProfileModule with
 * TransViewModelBinding, reached through a builder bound into the activity-keyed factory map.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.di.transformer.TransViewModelBinding;
import com.ks.lion.ui.branch.profile.ProfileModule;
import com.ks.lion.ui.branch.profile.pushbill.PushBillActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_PushBillActivity$app_prodRelease.PushBillActivitySubcomponent.class
)
public abstract class ActivityBindingModule_PushBillActivity$app_prodRelease {
  private ActivityBindingModule_PushBillActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(PushBillActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PushBillActivitySubcomponent.Builder builder);

  /**
   * Both modules feed one graph, so a type bound in both is a duplicate binding and the graph will
   * not build, while scoped objects are shared between them for one activity instance.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          ProfileModule.class,
          TransViewModelBinding.class
      }
  )
  public interface PushBillActivitySubcomponent extends AndroidInjector<PushBillActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PushBillActivity> {
    }
  }
}
