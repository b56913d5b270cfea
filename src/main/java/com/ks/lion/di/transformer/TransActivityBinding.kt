/*
 * Dagger module that makes Android injectors for six scheduling and transport activities. Each
 * @ContributesAndroidInjector method creates a subcomponent, and that subcomponent is added to the
 * component that includes this module. Each subcomponent is @ActivityScoped, so bindings in that
 * scope are shared within one activity instance only. Only the map-based order activity adds
 * another module to its subcomponent.
 */
package com.ks.lion.di.transformer

import com.ks.common.di.ActivityScoped
import com.ks.lion.ui.branch.scheduling.activity.ScheduleOrderActivity
import com.ks.lion.ui.branch.scheduling.activity.ScheduleOrderWithMapActivity
import com.ks.lion.ui.branch.scheduling.activity.SchedulePaymentActivity
import com.ks.lion.ui.branch.scheduling.activity.ScheduleRejectPaymentActivity
import com.ks.lion.ui.branch.scheduling.activity.ScheduleWaybillChangeActivity
import com.ks.lion.ui.branch.scheduling.activity.TransReviseAmountActivity
import com.ks.lion.ui.map.MapModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract, because every member is an abstract declaration that Dagger reads at compile time.
 */
@Module
abstract class TransActivityBinding {

    /* 确认下单界面*/
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun scheduleOrderActivity(): ScheduleOrderActivity

    /* 支付方式Activity */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun schedulePaymentActivity(): SchedulePaymentActivity

    /**
     * Unlike its siblings, this subcomponent also installs MapModule, so map bindings reach only
     * this activity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [MapModule::class])
    internal abstract fun scheduleOrderWithMapActivity(): ScheduleOrderWithMapActivity

    /* 驳回支付 */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun scheduleRejectPaymentActivity(): ScheduleRejectPaymentActivity

    /*确认下单改单*/
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun scheduleWaybillChangeActivity(): ScheduleWaybillChangeActivity


    /*调价返款Activity*/
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun transReviseAmountActivity(): TransReviseAmountActivity

}
