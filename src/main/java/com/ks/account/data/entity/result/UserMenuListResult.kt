/*
 * Models a result that carries a user's menu tree on top of the BaseResult fields: the nullable
 * data holds top-level MenuTree entries, each MenuTree holds Children, and each Children holds
 * ChildrenX entries, giving three nesting levels.
 */
package com.ks.account.data.entity.result

import com.ks.re_common.http.BaseResult

class UserMenuListResult : BaseResult() {

    /**
     * Starts as null, so any reader must handle a result that has no payload.
     */
    var data: Data? = null

    data class Data(
        val buttonList: List<Any>,
        val clientId: String,
        val companyCode: String,
        val identity: String,
        val menuTreeList: ArrayList<MenuTree>,
        val unionid: String
    )

    /**
     * Has the same properties as Children except the element type of its children list.
     */
    data class MenuTree(
        val children: ArrayList<Children>,
        val clientId: String,
        val component: String,
        val createdBy: String,
        val createdTime: String,
        val createdUserName: String,
        val id: Int,
        val isDeleted: Int,
        val menuCode: String,
        val menuIcon: String,
        val menuName: String,
        val menuType: Int,
        val menuUrl: String,
        val parentCode: String,
        val perms: String,
        val rank: Int,
        val remark: String,
        val status: Int,
        val updatedBy: String,
        val updatedTime: String,
        val updatedUserName: String
    )

    /**
     * Second menu level; its children list is where the tree ends.
     */
    data class Children(
        val children: List<ChildrenX>,
        val clientId: String,
        val component: String,
        val createdBy: String,
        val createdTime: String,
        val createdUserName: String,
        val id: Int,
        val isDeleted: Int,
        val menuCode: String,
        val menuIcon: String,
        val menuName: String,
        val menuType: Int,
        val menuUrl: String,
        val parentCode: String,
        val perms: String,
        val rank: Int,
        val remark: String,
        val status: Int,
        val updatedBy: String,
        val updatedTime: String,
        val updatedUserName: String
    )

    /**
     * Declares no properties, so third-level entries carry no menu data of their own.
     */
    class ChildrenX

}
