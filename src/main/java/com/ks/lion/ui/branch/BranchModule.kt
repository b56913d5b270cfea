/*
 * Supplies Dagger bindings: a fragment-scoped injector for BranchFragment that also installs
 * TaskModule and ProfileModule.
 */
package com.ks.lion.ui.branch

import androidx.lifecycle.ViewModel
import com.ks.common.di.FragmentScoped
import com.ks.common.di.ViewModelKey
import com.ks.lion.ui.branch.profile.ProfileModule
import com.ks.lion.ui.branch.task.TaskModule
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class BranchModule {


  @FragmentScoped
  @ContributesAndroidInjector(modules = [TaskModule::class, ProfileModule::class])
  internal abstract fun contributeBranchFragment(): BranchFragment

  /**
   * Puts BranchViewModel into the ViewModel map under its ViewModelKey, so a map-backed factory
   * can build it with the injected Repository.
   */
  @Binds
  @IntoMap
  @ViewModelKey(BranchViewModel::class)
  internal abstract fun bindBranchViewModel(viewModel: BranchViewModel): ViewModel

}
