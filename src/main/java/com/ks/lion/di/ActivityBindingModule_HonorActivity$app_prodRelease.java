/*
 * Supplies HonorActivity's injector. A subcomponent built from ProfileModule is declared, and its
 * builder is registered under HonorActivity.class in Dagger Android's activity map. The
 * dispatching injector looks it up for each injection.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.profile.ProfileModule;
import com.ks.lion.ui.branch.profile.honor.HonorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_HonorActivity$app_prodRelease.HonorActivitySubcomponent.class)
public abstract class ActivityBindingModule_HonorActivity$app_prodRelease {

    /**
     * Scoped ProfileModule bindings are shared within one HonorActivity's subcomponent and are not
     * shared across activity instances.
     */
    @ActivityScoped
    @Subcomponent(modules = {ProfileModule.class})
    public interface HonorActivitySubcomponent extends AndroidInjector<HonorActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HonorActivity> {}

    }

    private ActivityBindingModule_HonorActivity$app_prodRelease() {}

    /**
     * The builder is accepted as the factory type because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(HonorActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            HonorActivitySubcomponent.Builder builder);

}
