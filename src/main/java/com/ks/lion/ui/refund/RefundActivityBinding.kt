/*
 * Declares Dagger Android injector bindings for the two refund activities; each method makes
 * Dagger generate a subcomponent that injects that activity, with the ActivityScoped scope on it.
 */
package com.ks.lion.ui.refund

import com.ks.common.di.ActivityScoped
import com.ks.lion.ui.refund.activity.RefundMainActivity
import com.ks.lion.ui.refund.activity.RefundOrderDetailActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RefundActivityBinding {

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun refundMainActivity(): RefundMainActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun refundOrderDetailActivity(): RefundOrderDetailActivity

}
