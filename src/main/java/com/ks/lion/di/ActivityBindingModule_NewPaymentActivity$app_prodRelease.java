/*
 * Connects NewPaymentActivity to Dagger Android. It declares a subcomponent using PaymentModule
 * and puts that subcomponent's builder into the activity-class map. The dispatching injector then
 * creates the subcomponent for each NewPaymentActivity that requests injection.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.pay.NewPaymentActivity;
import com.ks.lion.ui.pay.PaymentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_NewPaymentActivity$app_prodRelease.NewPaymentActivitySubcomponent.class)
public abstract class ActivityBindingModule_NewPaymentActivity$app_prodRelease {

    /**
     * Scoped PaymentModule bindings here belong to one NewPaymentActivity's subcomponent and last
     * as long as it does.
     */
    @ActivityScoped
    @Subcomponent(modules = {PaymentModule.class})
    public interface NewPaymentActivitySubcomponent extends AndroidInjector<NewPaymentActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewPaymentActivity> {}

    }

    private ActivityBindingModule_NewPaymentActivity$app_prodRelease() {}

    /**
     * A second binding for NewPaymentActivity.class anywhere in the same component would fail
     * compilation as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ActivityKey(NewPaymentActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            NewPaymentActivitySubcomponent.Builder builder);

}
