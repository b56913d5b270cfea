// Stand-in for ARouter (the served arouter-api needs the support library and generated route
// tables): a service that ARouter hands out by path; init runs once before its first use.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
