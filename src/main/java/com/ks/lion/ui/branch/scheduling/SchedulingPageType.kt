/*
 * The two pages SchedulingFragment switches between.
 */
package com.ks.lion.ui.branch.scheduling

enum class SchedulingPageType {
    // 调配页面
    ORDERS,
    // 个人信息页面
    PROFILE
}
