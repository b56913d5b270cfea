/*
 * Connects GoldRecordActivity to Dagger Android. A ProfileModule-backed subcomponent is declared,
 * and its builder is stored in the map keyed by activity class. The dispatching injector creates
 * this subcomponent whenever a GoldRecordActivity requests injection.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.profile.ProfileModule;
import com.ks.lion.ui.branch.profile.gold.GoldRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_GoldRecordActivity$app_prodRelease.GoldRecordActivitySubcomponent.class)
public abstract class ActivityBindingModule_GoldRecordActivity$app_prodRelease {

    @ActivityScoped
    @Subcomponent(modules = {ProfileModule.class})
    public interface GoldRecordActivitySubcomponent extends AndroidInjector<GoldRecordActivity> {

        // The builder receives the GoldRecordActivity instance through seedInstance, then builds
        // the subcomponent that injects that instance.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GoldRecordActivity> {}

    }

    private ActivityBindingModule_GoldRecordActivity$app_prodRelease() {}

    @Binds
    @IntoMap
    @ActivityKey(GoldRecordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            GoldRecordActivitySubcomponent.Builder builder);

}
