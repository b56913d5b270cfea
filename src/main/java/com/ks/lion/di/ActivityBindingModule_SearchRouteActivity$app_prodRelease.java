/*
 * Gives SearchRouteActivity an injector: a child subcomponent holding MapModule bindings at
 * activity scope, created through a builder that the map stores under SearchRouteActivity.class.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.map.MapModule;
import com.ks.lion.ui.map.SearchRouteActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_SearchRouteActivity$app_prodRelease.SearchRouteActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SearchRouteActivity$app_prodRelease {
  private ActivityBindingModule_SearchRouteActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SearchRouteActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchRouteActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = MapModule.class
  )
  public interface SearchRouteActivitySubcomponent extends AndroidInjector<SearchRouteActivity> {
    /**
     * Create on this builder first seeds the activity and then builds, so each call yields a new
     * subcomponent for that activity instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchRouteActivity> {
    }
  }
}
