/*
 * Registers ElectricityService for Dagger Android injection by binding its subcomponent builder
 * into the service-injector map under the service's class key. The subcomponent declares no
 * modules, so dependencies must resolve from the parent graph.
 */
package com.ks.lion.di;

import android.app.Service;

import com.ks.common.di.ServiceScoped;
import com.ks.lion.service.ElectricityService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBindingModule_ElectricityService$app_prodRelease.ElectricityServiceSubcomponent.class)
public abstract class ServiceBindingModule_ElectricityService$app_prodRelease {
  private ServiceBindingModule_ElectricityService$app_prodRelease() {}

  @Binds
  @IntoMap
  @ServiceKey(ElectricityService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(ElectricityServiceSubcomponent.Builder builder);

  /**
   * ServiceScoped bindings are kept per subcomponent, which lasts for the one service instance it
   * injects.
   */
  @ServiceScoped
  @Subcomponent
  public interface ElectricityServiceSubcomponent extends AndroidInjector<ElectricityService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ElectricityService> {}
  }
}
