/*
 * Supplies OrderBatchLineMapActivity's injector. It declares a subcomponent built from MapModule
 * and registers that subcomponent's builder in Dagger Android's activity-class map. The
 * dispatching injector uses this entry whenever the activity asks to be injected.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.map.MapModule;
import com.ks.lion.ui.map.OrderBatchLineMapActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_OrderBatchLineMapActivity$app_prodRelease.OrderBatchLineMapActivitySubcomponent.class)
public abstract class ActivityBindingModule_OrderBatchLineMapActivity$app_prodRelease {

    /**
     * MapModule is the only installed module; anything else the activity injects must already be
     * available from the parent component.
     */
    @ActivityScoped
    @Subcomponent(modules = {MapModule.class})
    public interface OrderBatchLineMapActivitySubcomponent extends AndroidInjector<OrderBatchLineMapActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderBatchLineMapActivity> {}

    }

    private ActivityBindingModule_OrderBatchLineMapActivity$app_prodRelease() {}

    /**
     * The dispatching injector finds this builder by the activity's class and passes the activity
     * to create, which seeds the instance and builds the subcomponent.
     */
    @Binds
    @IntoMap
    @ActivityKey(OrderBatchLineMapActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            OrderBatchLineMapActivitySubcomponent.Builder builder);

}
