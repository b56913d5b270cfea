/*
 * Registers Dagger Android injectors for a group of task-screen fragments and adds two view models
 * to the class-keyed ViewModel multibinding map. Each contributed fragment gets its own generated
 * subcomponent marked ChildFragmentScoped. Bindings with that scope are shared only within one
 * such subcomponent. The map entries let TaskViewModel and NotReturnedViewModel be looked up by
 * their class.
 */
package com.ks.lion.ui.branch.task

import androidx.lifecycle.ViewModel

import com.ks.common.di.ChildFragmentScoped
import com.ks.common.di.ViewModelKey
import com.ks.lion.ui.branch.driverinfo.fragment.DriverAddressFragment
import com.ks.lion.ui.branch.driverinfo.fragment.DriverIndexInfoFragment
import com.ks.lion.ui.trunk.order.FinishedFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class TaskModule {

    /**
     * ContributesAndroidInjector makes Dagger generate a subcomponent and injector for the
     * returned fragment type, and ChildFragmentScoped is applied to that subcomponent.
     */
    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeSchedulingNewOrderFragment(): SchedulingNewOrderFragment

    /**
     * The injector is generated for NewTaskFragment, the declared return type; Dagger does not use
     * the method name to choose it.
     */
    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeSchedulingNewTaskFragment(): NewTaskFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeOrderFragment(): MotorcyclesNewOrderFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeTaskFragment(): TaskFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeFinishedFragment(): FinishedFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeUnreceiptedFragment(): NotReturnedFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeDeliveryFragment(): DeliveryFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeReceiveFragment(): ReceiveFragment

    /**
     * Binds with IntoMap puts the injected TaskViewModel under its class key; a second binding
     * with the same key in this map would be a Dagger compile-time error.
     */
    @ViewModelKey(TaskViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindTaskViewModel(viewModel: TaskViewModel): ViewModel

    @ViewModelKey(NotReturnedViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindNotReturnedViewModel(viewModel: NotReturnedViewModel): ViewModel


    /**
     * Fragments from the driverinfo package are contributed here as well, so they get the same
     * child-fragment scope as the task fragments.
     */
    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeDriverAddressFragment(): DriverAddressFragment


    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeDriverIndexInfoDialogFragment(): DriverIndexInfoFragment
}
