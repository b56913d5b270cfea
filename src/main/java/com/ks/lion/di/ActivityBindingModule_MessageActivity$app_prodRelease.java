/*
 * Provides MessageActivity's injector. It declares a subcomponent built from MessageModule and
 * registers that subcomponent's builder in the activity-class map used by Dagger Android's
 * dispatching injector.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.message.MessageActivity;
import com.ks.lion.ui.message.MessageModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_MessageActivity$app_prodRelease.MessageActivitySubcomponent.class)
public abstract class ActivityBindingModule_MessageActivity$app_prodRelease {

    /**
     * Scoped MessageModule bindings last for one MessageActivity injection graph, and each
     * activity instance gets a new graph.
     */
    @ActivityScoped
    @Subcomponent(modules = {MessageModule.class})
    public interface MessageActivitySubcomponent extends AndroidInjector<MessageActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessageActivity> {}

    }

    private ActivityBindingModule_MessageActivity$app_prodRelease() {}

    @Binds
    @IntoMap
    @ActivityKey(MessageActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            MessageActivitySubcomponent.Builder builder);

}
