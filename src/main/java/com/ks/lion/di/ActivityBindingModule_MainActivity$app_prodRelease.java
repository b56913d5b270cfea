/*
 * Builds MainActivity's injector from eight feature modules in one subcomponent. The
 * subcomponent's builder is bound into Dagger Android's activity-class map, so the dispatching
 * injector creates one subcomponent per MainActivity instance. All eight modules share a single
 * graph.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.MainActivity;
import com.ks.lion.ui.MainModule;
import com.ks.lion.ui.billing.RefundBillingModule;
import com.ks.lion.ui.branch.BranchModule;
import com.ks.lion.ui.branch.scheduling.SchedulingModule;
import com.ks.lion.ui.collect.CollectModule;
import com.ks.lion.ui.map.MapModule;
import com.ks.lion.ui.scan.ScanQRCodeModule;
import com.ks.lion.ui.trunk.TrunkModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_MainActivity$app_prodRelease {

    /**
     * Because MainModule, BranchModule, TrunkModule, CollectModule, MapModule,
     * RefundBillingModule, ScanQRCodeModule and SchedulingModule share one graph, a type bound
     * with the same qualifier in two of them is rejected as a duplicate binding. Removing a module
     * drops every binding it provides for MainActivity.
     */
    @ActivityScoped
    @Subcomponent(modules = {MainModule.class, BranchModule.class, TrunkModule.class, CollectModule.class, MapModule.class, RefundBillingModule.class, ScanQRCodeModule.class, SchedulingModule.class})
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {}

    }

    private ActivityBindingModule_MainActivity$app_prodRelease() {}

    /**
     * Maps MainActivity.class to this builder. The dispatching injector calls create, which seeds
     * the activity and then builds the subcomponent.
     */
    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Builder builder);

}
