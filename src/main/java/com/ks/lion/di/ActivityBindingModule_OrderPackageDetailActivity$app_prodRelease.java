/*
 * Lets OrderPackageDetailActivity be injected using MainModule bindings. It declares a
 * subcomponent for the activity and binds that subcomponent's builder into Dagger Android's
 * activity-class map. The dispatching injector builds the subcomponent when the activity injects
 * itself.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.MainModule;
import com.ks.lion.ui.trunk.entrucking.OrderPackageDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_OrderPackageDetailActivity$app_prodRelease.OrderPackageDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_OrderPackageDetailActivity$app_prodRelease {

    /**
     * This subcomponent installs MainModule on its own, so it gets fresh scoped MainModule
     * instances that are separate from those held by other activities.
     */
    @ActivityScoped
    @Subcomponent(modules = {MainModule.class})
    public interface OrderPackageDetailActivitySubcomponent extends AndroidInjector<OrderPackageDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderPackageDetailActivity> {}

    }

    private ActivityBindingModule_OrderPackageDetailActivity$app_prodRelease() {}

    /**
     * The dispatching injector looks this builder up by OrderPackageDetailActivity.class, seeds
     * the activity, and builds the subcomponent.
     */
    @Binds
    @IntoMap
    @ActivityKey(OrderPackageDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            OrderPackageDetailActivitySubcomponent.Builder builder);

}
