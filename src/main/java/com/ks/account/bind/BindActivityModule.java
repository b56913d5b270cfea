/*
 * Dagger module that names the six activities of the account screens that receive their own
 * injector. Each abstract method annotated with ContributesAndroidInjector stands for a
 * subcomponent and a factory binding of the shape shown in the matching
 * BindActivityModule_Contributes classes. An activity not listed here gets no injector of this
 * kind.
 */
package com.ks.account.bind;

import com.ks.account.ui.activity.AccountBindActivity;
import com.ks.account.ui.activity.DomainSwitchActivity;
import com.ks.account.ui.activity.LionLoginActivity;
import com.ks.account.ui.activity.LoginChooseActivity;
import com.ks.account.ui.activity.WeChatBindActivity;
import com.ks.account.ui.activity.WebActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class BindActivityModule {

    @ContributesAndroidInjector
    abstract LoginChooseActivity contributesLoginChooseActivity();

    @ContributesAndroidInjector
    abstract LionLoginActivity contributesLionLoginActivity();

    @ContributesAndroidInjector
    abstract WeChatBindActivity contributesWeChatBindActivity();

    @ContributesAndroidInjector
    abstract DomainSwitchActivity contributesDomainSwitchActivity();

    @ContributesAndroidInjector
    abstract AccountBindActivity contributesAccountBindActivity();

    @ContributesAndroidInjector
    abstract WebActivity contributesWebActivity();

}
