/*
 * Registers OrderDistributionMapActivity with Dagger Android. It declares a MapModule-backed
 * subcomponent and stores that subcomponent's builder in the activity-class map. The dispatching
 * injector builds the subcomponent for each instance of this activity.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.map.MapModule;
import com.ks.lion.ui.map.OrderDistributionMapActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_OrderDistributionMapActivity$app_prodRelease.OrderDistributionMapActivitySubcomponent.class)
public abstract class ActivityBindingModule_OrderDistributionMapActivity$app_prodRelease {

    /**
     * Each OrderDistributionMapActivity instance gets its own subcomponent, so scoped MapModule
     * objects are not shared with the other map activities.
     */
    @ActivityScoped
    @Subcomponent(modules = {MapModule.class})
    public interface OrderDistributionMapActivitySubcomponent extends AndroidInjector<OrderDistributionMapActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderDistributionMapActivity> {}

    }

    private ActivityBindingModule_OrderDistributionMapActivity$app_prodRelease() {}

    /**
     * The builder is bound through AndroidInjector.Factory, which the dispatching injector calls
     * with the activity instance.
     */
    @Binds
    @IntoMap
    @ActivityKey(OrderDistributionMapActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            OrderDistributionMapActivitySubcomponent.Builder builder);

}
