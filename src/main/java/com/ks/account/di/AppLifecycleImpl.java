/*
 * At application start, builds a DaggerModuleComponent on the application's commonAppComponent and
 * injects this lifecycle object into it. It then registers the WeChat API with the application.
 */
package com.ks.account.di;

import com.ks.account.utils.WeChatApiUtil;
import com.ks.re_common.base.LionApplication;
import com.ks.re_common.module.BaseAppLifecycle;

public class AppLifecycleImpl extends BaseAppLifecycle {

    @Override
    public void onCreate(LionApplication lionApp) {
        DaggerModuleComponent.builder()
                .commonAppComponent(lionApp.commonAppComponent)
                .build()
                .inject(this);

        WeChatApiUtil.Companion.registerToWx(lionApp);
    }
}
