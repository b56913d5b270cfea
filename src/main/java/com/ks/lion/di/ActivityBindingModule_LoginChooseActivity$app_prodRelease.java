/*
 * Registers LoginChooseActivity with Dagger Android through a subcomponent that installs no
 * modules, and binds that subcomponent's builder into the activity-class map for the dispatching
 * injector.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.account.ui.activity.LoginChooseActivity;
import com.ks.common.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_LoginChooseActivity$app_prodRelease.LoginChooseActivitySubcomponent.class)
public abstract class ActivityBindingModule_LoginChooseActivity$app_prodRelease {

    /**
     * With no modules listed, this subcomponent can provide only the seeded LoginChooseActivity
     * and whatever the parent component exposes.
     */
    @ActivityScoped
    @Subcomponent
    public interface LoginChooseActivitySubcomponent extends AndroidInjector<LoginChooseActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginChooseActivity> {}

    }

    private ActivityBindingModule_LoginChooseActivity$app_prodRelease() {}

    /**
     * Places the builder under LoginChooseActivity.class, so the dispatching injector can find it
     * for that activity.
     */
    @Binds
    @IntoMap
    @ActivityKey(LoginChooseActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            LoginChooseActivitySubcomponent.Builder builder);

}
