/*
 * Lets dagger-android inject LocationService. The binding below puts the subcomponent's builder
 * into a map keyed by the service class. The framework looks up that factory and builds a
 * per-service subcomponent that fills the service's injected members.
 */
package com.ks.lion.di;

import android.app.Service;

import com.ks.common.di.ServiceScoped;
import com.ks.lion.service.LocationService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ServiceBindingModule_LocationService$app_prodRelease.LocationServiceSubcomponent.class
)
public abstract class ServiceBindingModule_LocationService$app_prodRelease {
  /**
   * The private constructor blocks instantiation, so Dagger works from the abstract binding
   * declaration instead.
   */
  private ServiceBindingModule_LocationService$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ServiceKey(LocationService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      LocationServiceSubcomponent.Builder builder);

  @ServiceScoped
  @Subcomponent
  public interface LocationServiceSubcomponent extends AndroidInjector<LocationService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationService> {
    }
  }
}
