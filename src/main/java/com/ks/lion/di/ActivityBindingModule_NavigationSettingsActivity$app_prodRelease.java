/*
 * Registers NavigationSettingsActivity for injection. A subcomponent that installs SettingsModule
 * is declared, and its builder is bound under the activity's class in Dagger Android's map. The
 * dispatching injector reads that map to build the subcomponent when the activity injects itself.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.settings.NavigationSettingsActivity;
import com.ks.lion.ui.settings.SettingsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_NavigationSettingsActivity$app_prodRelease.NavigationSettingsActivitySubcomponent.class)
public abstract class ActivityBindingModule_NavigationSettingsActivity$app_prodRelease {

    /**
     * SettingsModule is also installed for PasswordModifyActivity, but each activity builds its
     * own subcomponent, so scoped instances are never shared between the two.
     */
    @ActivityScoped
    @Subcomponent(modules = {SettingsModule.class})
    public interface NavigationSettingsActivitySubcomponent extends AndroidInjector<NavigationSettingsActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NavigationSettingsActivity> {}

    }

    private ActivityBindingModule_NavigationSettingsActivity$app_prodRelease() {}

    /**
     * Publishes the builder as an AndroidInjector.Factory keyed by
     * NavigationSettingsActivity.class.
     */
    @Binds
    @IntoMap
    @ActivityKey(NavigationSettingsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            NavigationSettingsActivitySubcomponent.Builder builder);

}
