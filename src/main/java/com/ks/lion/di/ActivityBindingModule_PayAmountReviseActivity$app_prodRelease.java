/*
 * Supplies PayAmountReviseActivity's injector. It declares a subcomponent built from PaymentModule
 * and binds that subcomponent's builder under the activity's class in Dagger Android's map. The
 * dispatching injector then creates the subcomponent each time this activity requests injection.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.pay.PayAmountReviseActivity;
import com.ks.lion.ui.pay.PaymentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_PayAmountReviseActivity$app_prodRelease.PayAmountReviseActivitySubcomponent.class)
public abstract class ActivityBindingModule_PayAmountReviseActivity$app_prodRelease {

    /**
     * PaymentModule is also installed for NewPaymentActivity, but separate subcomponents mean the
     * two activities never share scoped payment objects.
     */
    @ActivityScoped
    @Subcomponent(modules = {PaymentModule.class})
    public interface PayAmountReviseActivitySubcomponent extends AndroidInjector<PayAmountReviseActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PayAmountReviseActivity> {}

    }

    private ActivityBindingModule_PayAmountReviseActivity$app_prodRelease() {}

    /**
     * Registers the builder as the AndroidInjector.Factory for PayAmountReviseActivity.class, and
     * the dispatching injector calls it with the activity instance.
     */
    @Binds
    @IntoMap
    @ActivityKey(PayAmountReviseActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            PayAmountReviseActivitySubcomponent.Builder builder);

}
