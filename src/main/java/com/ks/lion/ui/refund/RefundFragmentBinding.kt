/*
 * Registers Dagger Android injectors for the three refund list fragments, so each one is injected
 * through its own generated subcomponent; unlike the activity bindings, these carry no scope
 * annotation.
 */
package com.ks.lion.ui.refund

import com.ks.lion.ui.refund.fragment.RefundCollectingFragment
import com.ks.lion.ui.refund.fragment.RefundCompletedFragment
import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RefundFragmentBinding {
    @ContributesAndroidInjector
    internal abstract fun contributesRefundCollectingFragment(): RefundCollectingFragment

    @ContributesAndroidInjector
    internal abstract fun contributesRefundInDeliveryFragment(): RefundInDeliveryFragment

    @ContributesAndroidInjector
    internal abstract fun contributesRefundCompletedFragment(): RefundCompletedFragment
}
