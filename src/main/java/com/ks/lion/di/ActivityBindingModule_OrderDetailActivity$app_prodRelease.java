/*
 * Gives OrderDetailActivity a subcomponent that merges TrunkModule, BranchModule and MapModule.
 * The subcomponent's builder is bound into Dagger Android's activity-class map, so the dispatching
 * injector can create the subcomponent when the activity injects itself.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.BranchModule;
import com.ks.lion.ui.branch.OrderDetailActivity;
import com.ks.lion.ui.map.MapModule;
import com.ks.lion.ui.trunk.TrunkModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_OrderDetailActivity$app_prodRelease.OrderDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_OrderDetailActivity$app_prodRelease {

    /**
     * The three modules share one graph: a type provided by more than one of them with the same
     * qualifier fails as a duplicate binding. Scoped bindings from all three live as long as this
     * one activity's subcomponent.
     */
    @ActivityScoped
    @Subcomponent(modules = {TrunkModule.class, BranchModule.class, MapModule.class})
    public interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderDetailActivity> {}

    }

    private ActivityBindingModule_OrderDetailActivity$app_prodRelease() {}

    /**
     * Registers the builder under OrderDetailActivity.class for lookup by the dispatching
     * injector.
     */
    @Binds
    @IntoMap
    @ActivityKey(OrderDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            OrderDetailActivitySubcomponent.Builder builder);

}
