/*
 * Declares a module that registers a subcomponent for injecting BranchFragment.
 * bindAndroidInjectorFactory puts the subcomponent's Builder into a map keyed by
 * BranchFragment.class, so the dispatching injector can find it for that fragment. The
 * subcomponent is FragmentScoped and includes TaskModule and ProfileModule, so their bindings
 * exist only inside each BranchFragment's graph.
 */
package com.ks.lion.ui.branch;

import androidx.fragment.app.Fragment;

import com.ks.common.di.FragmentScoped;
import com.ks.lion.ui.branch.profile.ProfileModule;
import com.ks.lion.ui.branch.task.TaskModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.class
)
public abstract class BranchModule_ContributeBranchFragment$app_prodRelease {
  /**
   * The class is abstract and its constructor private, so it is never instantiated.
   */
  private BranchModule_ContributeBranchFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(BranchFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BranchFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent(
      modules = {
          TaskModule.class,
          ProfileModule.class
      }
  )
  public interface BranchFragmentSubcomponent extends AndroidInjector<BranchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BranchFragment> {}
  }
}
