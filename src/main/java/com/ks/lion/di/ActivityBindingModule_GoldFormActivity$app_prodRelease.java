/*
 * Wires GoldFormActivity into Dagger Android. It defines a subcomponent that uses ProfileModule
 * and publishes that subcomponent's builder in the activity-class map. The dispatching injector
 * takes the builder from that map when the activity injects itself.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.profile.ProfileModule;
import com.ks.lion.ui.branch.profile.gold.GoldFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_GoldFormActivity$app_prodRelease.GoldFormActivitySubcomponent.class)
public abstract class ActivityBindingModule_GoldFormActivity$app_prodRelease {

    /**
     * Bindings marked with this scope in ProfileModule live as long as one subcomponent, which
     * means one injected GoldFormActivity.
     */
    @ActivityScoped
    @Subcomponent(modules = {ProfileModule.class})
    public interface GoldFormActivitySubcomponent extends AndroidInjector<GoldFormActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GoldFormActivity> {}

    }

    private ActivityBindingModule_GoldFormActivity$app_prodRelease() {}

    /**
     * The map key must be unique across every module in the component; a second
     * GoldFormActivity.class entry is a compile-time duplicate-key error.
     */
    @Binds
    @IntoMap
    @ActivityKey(GoldFormActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            GoldFormActivitySubcomponent.Builder builder);

}
