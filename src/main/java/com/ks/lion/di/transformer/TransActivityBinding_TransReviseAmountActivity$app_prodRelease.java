/*
 * Registers an injector for TransReviseAmountActivity. Dagger-android finds the factory bound
 * under this activity class and builds the subcomponent below to fill the activity's injected
 * members.
 */
package com.ks.lion.di.transformer;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.scheduling.activity.TransReviseAmountActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TransActivityBinding_TransReviseAmountActivity$app_prodRelease.TransReviseAmountActivitySubcomponent.class
)
public abstract class TransActivityBinding_TransReviseAmountActivity$app_prodRelease {
  private TransActivityBinding_TransReviseAmountActivity$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ActivityKey(TransReviseAmountActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TransReviseAmountActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent
  public interface TransReviseAmountActivitySubcomponent extends AndroidInjector<TransReviseAmountActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TransReviseAmountActivity> {
    }
  }
}
