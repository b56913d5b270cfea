package com.ks.service.module.account

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 账户信息服务
 * */
interface AccountService : IProvider {

}
