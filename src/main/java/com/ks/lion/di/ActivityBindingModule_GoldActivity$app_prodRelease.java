/*
 * Lets GoldActivity receive injected dependencies through its own subcomponent, which is built
 * from ProfileModule. The subcomponent's builder is placed in Dagger Android's map, keyed by
 * activity class, so the dispatching injector can find it when the activity asks to be injected.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.profile.ProfileModule;
import com.ks.lion.ui.branch.profile.gold.GoldActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_GoldActivity$app_prodRelease.GoldActivitySubcomponent.class)
public abstract class ActivityBindingModule_GoldActivity$app_prodRelease {

    @ActivityScoped
    @Subcomponent(modules = {ProfileModule.class})
    public interface GoldActivitySubcomponent extends AndroidInjector<GoldActivity> {

        // AndroidInjector.Builder seeds the GoldActivity instance before building, so the activity
        // itself can be injected inside this subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GoldActivity> {}

    }

    private ActivityBindingModule_GoldActivity$app_prodRelease() {}

    /**
     * Binding the builder as the factory means each injection of a GoldActivity builds a fresh
     * subcomponent.
     */
    @Binds
    @IntoMap
    @ActivityKey(GoldActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            GoldActivitySubcomponent.Builder builder);

}
