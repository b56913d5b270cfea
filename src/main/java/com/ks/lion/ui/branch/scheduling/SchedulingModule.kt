/*
 * Dagger module that generates injectors for the scheduling fragment and its child fragments, and
 * adds the scheduling and returned view models to the multibound ViewModel map under their
 * classes. The scheduling fragment's injector also installs ProfileModule, so the profile child's
 * bindings come from there. Its child fragments carry ChildFragmentScoped, so their objects live
 * inside that fragment's scope.
 */
package com.ks.lion.ui.branch.scheduling

import androidx.lifecycle.ViewModel
import com.ks.common.di.ChildFragmentScoped
import com.ks.common.di.FragmentScoped
import com.ks.common.di.ViewModelKey
import com.ks.lion.ui.branch.profile.ProfileModule
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleDeliveryFragment
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleReceiveFragment
import com.ks.lion.ui.branch.scheduling.returned.ReturnedFragment
import com.ks.lion.ui.branch.scheduling.returned.ReturnedViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SchedulingModule {
    // 调配界面
    @FragmentScoped
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    internal abstract fun contributeSchedulingFragment(): SchedulingFragment

    /**
     * Lets the factory injected into SchedulingFragment build SchedulingViewModel through its
     * class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SchedulingViewModel::class)
    internal abstract fun bindSchedulingViewModel(viewModel: SchedulingViewModel): ViewModel

    // 调配界面的主页
    @ChildFragmentScoped
    @ContributesAndroidInjector()
    internal abstract fun contributeSchedulingOrdersFragment(): SchedulingTaskFragment


    // 调配派送界面
    @ChildFragmentScoped
    @ContributesAndroidInjector()
    internal abstract fun contributeScheduleDeliveryFragment(): ScheduleDeliveryFragment

    //调配揽件派送测试界面
    @ChildFragmentScoped
    @ContributesAndroidInjector()
    internal abstract fun contributeTestFragment(): TestFragment

    // 调配接单界面
    @ChildFragmentScoped
    @ContributesAndroidInjector()
    internal abstract fun contributeScheduleReceiveFragment(): ScheduleReceiveFragment

    /**
     * Injector for the returned screen, which uses the ReturnedViewModel bound below.
     */
    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun returnedFragment(): ReturnedFragment

    @Binds
    @IntoMap
    @ViewModelKey(ReturnedViewModel::class)
    internal abstract fun bindReturnedViewModel(viewModel: ReturnedViewModel): ViewModel
}
