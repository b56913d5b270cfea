/*
 * Dagger module whose ContributesAndroidInjector methods each generate an activity-scoped
 * subcomponent for one of the three printing activities. Through these subcomponents Dagger can
 * inject the @Inject fields of those activities.
 */
package com.ks.lion.ui.Printing

import com.ks.common.di.ActivityScoped
import com.ks.lion.ui.Printing.activity.PrintDetailsActivity
import com.ks.lion.ui.Printing.activity.PrinterManagerActivity
import com.ks.lion.ui.Printing.activity.PrinterOrderActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PrintActivityBinding {
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun printDetailsActivity(): PrintDetailsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun PrinterOrderActivity(): PrinterOrderActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun printerManagerActivity(): PrinterManagerActivity
}
