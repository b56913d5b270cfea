/*
 * Registers LoadingByScanCodeActivity with Dagger Android. It declares a subcomponent that uses
 * MainModule and binds that subcomponent's builder into the activity-class map. The dispatching
 * injector uses the map entry to inject each instance of the activity.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.MainModule;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_LoadingByScanCodeActivity$app_prodRelease.LoadingByScanCodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_LoadingByScanCodeActivity$app_prodRelease {

    /**
     * MainModule is listed in several subcomponents, so each of these subcomponents gets its own
     * copies of MainModule's scoped bindings. Those bindings are not shared with other activities.
     */
    @ActivityScoped
    @Subcomponent(modules = {MainModule.class})
    public interface LoadingByScanCodeActivitySubcomponent extends AndroidInjector<LoadingByScanCodeActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoadingByScanCodeActivity> {}

    }

    private ActivityBindingModule_LoadingByScanCodeActivity$app_prodRelease() {}

    /**
     * The map maps Class<? extends Activity> to a factory, and this entry's key is
     * LoadingByScanCodeActivity.class.
     */
    @Binds
    @IntoMap
    @ActivityKey(LoadingByScanCodeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            LoadingByScanCodeActivitySubcomponent.Builder builder);

}
