/*
 * Registers PasswordModifyActivity for injection. A subcomponent using SettingsModule is declared,
 * and its builder is placed in Dagger Android's activity-class map, so the dispatching injector
 * can build a subcomponent for each PasswordModifyActivity instance.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.settings.PasswordModifyActivity;
import com.ks.lion.ui.settings.SettingsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_PasswordModifyActivity$app_prodRelease.PasswordModifyActivitySubcomponent.class)
public abstract class ActivityBindingModule_PasswordModifyActivity$app_prodRelease {

    /**
     * Only SettingsModule and the parent component's bindings are visible here, plus the seeded
     * PasswordModifyActivity itself.
     */
    @ActivityScoped
    @Subcomponent(modules = {SettingsModule.class})
    public interface PasswordModifyActivitySubcomponent extends AndroidInjector<PasswordModifyActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PasswordModifyActivity> {}

    }

    private ActivityBindingModule_PasswordModifyActivity$app_prodRelease() {}

    @Binds
    @IntoMap
    @ActivityKey(PasswordModifyActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            PasswordModifyActivitySubcomponent.Builder builder);

}
