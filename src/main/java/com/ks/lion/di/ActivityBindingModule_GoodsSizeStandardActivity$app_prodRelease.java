/*
 * Lets GoodsSizeStandardActivity be injected with the bindings from RefundBillingModule. The
 * activity gets its own subcomponent, and the subcomponent's builder goes into the map keyed by
 * activity class. Dagger Android's dispatching injector picks that builder when this activity
 * requests injection.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.billing.RefundBillingModule;
import com.ks.lion.ui.billing.activity.GoodsSizeStandardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_GoodsSizeStandardActivity$app_prodRelease.GoodsSizeStandardActivitySubcomponent.class)
public abstract class ActivityBindingModule_GoodsSizeStandardActivity$app_prodRelease {

    /**
     * Only RefundBillingModule is installed here. Any other dependency must come from the parent
     * component that includes this module.
     */
    @ActivityScoped
    @Subcomponent(modules = {RefundBillingModule.class})
    public interface GoodsSizeStandardActivitySubcomponent extends AndroidInjector<GoodsSizeStandardActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GoodsSizeStandardActivity> {}

    }

    private ActivityBindingModule_GoodsSizeStandardActivity$app_prodRelease() {}

    @Binds
    @IntoMap
    @ActivityKey(GoodsSizeStandardActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            GoodsSizeStandardActivitySubcomponent.Builder builder);

}
