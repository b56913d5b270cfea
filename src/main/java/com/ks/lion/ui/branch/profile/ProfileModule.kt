/*
 * Registers the profile area with Dagger. Each contribute method makes the named fragment
 * injectable through its own child-fragment-scoped subcomponent. Each bind method adds a view
 * model class as a key in the ViewModel map. AppViewModelFactory, which ProfileFragment and
 * AvatarActivity both use, gets ProfileViewModel through the entry made here.
 */
package com.ks.lion.ui.branch.profile

import androidx.lifecycle.ViewModel
import com.ks.common.di.ChildFragmentScoped
import com.ks.common.di.ViewModelKey
import com.ks.lion.ui.branch.profile.achievements.AchievementsViewModel
import com.ks.lion.ui.branch.profile.bill.BillViewModel
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumViewModel
import com.ks.lion.ui.branch.profile.gold.GoldRecordViewModel
import com.ks.lion.ui.branch.profile.gold.GoldViewModel
import com.ks.lion.ui.branch.profile.historyorder.HistoryViewModel
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment
import com.ks.lion.ui.branch.profile.honor.HonorViewModel
import com.ks.lion.ui.branch.profile.pushbill.PushBillViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * The profile page and the screens it opens: their fragments get child-fragment injectors, and
 * their view models go into the map that AppViewModelFactory resolves.
 */
@Module
abstract class ProfileModule {

    // 我的
    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeProfileFragment(): ProfileFragment

    // 荣誉榜
    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeHonorRankFragment(): HonorRankFragment

    // 里程榜
    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeDistanceRankFragment(): DistanceRankFragment

    // 评价榜
    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeEvaluateFragment(): EvaluateFragment

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    internal abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BillViewModel::class)
    internal abstract fun bindBillViewModel(viewModel: BillViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HistoryViewModel::class)
    internal abstract fun bindHistoryViewModel(viewModel: HistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PushBillViewModel::class)
    internal abstract fun bindPushBillViewModel(viewModel: PushBillViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HonorViewModel::class)
    internal abstract fun bindHonorViewModel(viewModel: HonorViewModel): ViewModel

    /**
     * Bound for every driver, although ProfileFragment hides the gold entry from scheduling
     * drivers.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GoldViewModel::class)
    internal abstract fun bindGoldViewModel(viewModel: GoldViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AchievementsViewModel::class)
    internal abstract fun bindAchievementsViewModel(viewModel: AchievementsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DayOrderNumViewModel::class)
    internal abstract fun bindDayOrderNumViewModel(viewModel: DayOrderNumViewModel): ViewModel

    /**
     * Map keys are classes, so GoldRecordViewModel gets its own entry beside GoldViewModel even
     * though both come from the same package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GoldRecordViewModel::class)
    internal abstract fun bindGoldRecordViewModel(viewModel: GoldRecordViewModel): ViewModel
}
