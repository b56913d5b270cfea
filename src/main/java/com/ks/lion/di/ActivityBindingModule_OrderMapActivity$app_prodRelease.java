/*
 * Wires OrderMapActivity into Dagger Android. A subcomponent that installs MapModule is declared,
 * and its builder is keyed by OrderMapActivity.class in the map that the dispatching injector
 * reads at injection time.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.map.MapModule;
import com.ks.lion.ui.map.OrderMapActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_OrderMapActivity$app_prodRelease.OrderMapActivitySubcomponent.class)
public abstract class ActivityBindingModule_OrderMapActivity$app_prodRelease {

    /**
     * Scoped MapModule bindings in this subcomponent live for one OrderMapActivity instance.
     */
    @ActivityScoped
    @Subcomponent(modules = {MapModule.class})
    public interface OrderMapActivitySubcomponent extends AndroidInjector<OrderMapActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderMapActivity> {}

    }

    private ActivityBindingModule_OrderMapActivity$app_prodRelease() {}

    /**
     * Without this map entry, injecting OrderMapActivity through the dispatching injector finds no
     * factory for the class.
     */
    @Binds
    @IntoMap
    @ActivityKey(OrderMapActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            OrderMapActivitySubcomponent.Builder builder);

}
