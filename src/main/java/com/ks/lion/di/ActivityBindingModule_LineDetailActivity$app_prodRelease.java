/*
 * Gives LineDetailActivity a subcomponent that combines TrunkModule and BranchModule. Its builder
 * is registered in Dagger Android's activity-class map, so the dispatching injector builds this
 * subcomponent when the activity injects itself.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.BranchModule;
import com.ks.lion.ui.branch.LineDetailActivity;
import com.ks.lion.ui.trunk.TrunkModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_LineDetailActivity$app_prodRelease.LineDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_LineDetailActivity$app_prodRelease {

    /**
     * Both modules feed one binding graph, so a type bound in TrunkModule and in BranchModule
     * under the same qualifier fails as a duplicate binding at compile time.
     */
    @ActivityScoped
    @Subcomponent(modules = {TrunkModule.class, BranchModule.class})
    public interface LineDetailActivitySubcomponent extends AndroidInjector<LineDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LineDetailActivity> {}

    }

    private ActivityBindingModule_LineDetailActivity$app_prodRelease() {}

    /**
     * Registers the builder under LineDetailActivity.class, and the dispatching injector resolves
     * that key at injection time.
     */
    @Binds
    @IntoMap
    @ActivityKey(LineDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            LineDetailActivitySubcomponent.Builder builder);

}
