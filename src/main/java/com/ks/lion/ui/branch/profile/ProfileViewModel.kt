/*
 * Gives the branch profile screens access to the repository's profile, order count, customer,
 * collection channel and avatar upload calls. Each method hands the call straight to Repository or
 * to the injected preference storage, and the results come back unchanged.
 */
package com.ks.lion.ui.branch.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ks.common.vo.Resource
import com.ks.lion.extend.LionConstants
import com.ks.lion.repo.Repository
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.repo.data.CollectionChannelResult

import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val repo: Repository,
    private val prefs: SharedPreferenceStorage
) : ViewModel() {
    fun repo() = repo

    /**
     * Reads the location through the repository's own prefs property, not through the injected
     * prefs that the other methods use.
     */
    fun getLocation() = repo.prefs.location

    fun branchDriverProfile() = repo.branchDriverProfile()

    fun getOrdernumAndAchievements() = repo.getOrdernumAndAchievements()

    fun customerInfo() = repo.customerInfo()

    fun prefs() = prefs

    fun tencentCloudStorage() = repo.tencentCloudStorage

    fun uploadUserAvatar(avatar: String) = repo.uploadUserAvatar(avatar, prefs().userId)

    fun getUnpaidOrderQuantity() = repo.getUnpaidOrderQuantity()

    /**
     * Only an exact match with the scheduling business type gives true; any other stored value
     * gives false.
     */
    fun isScheduleDriver(): Boolean {
        return prefs().businessType == LionConstants.BUSINESS_TYPE_SCHEDULING
    }

    fun getCollectionChannel(orderNo: String): LiveData<Resource<CollectionChannelResult>> {
        return repo.getCollectionChannel(orderNo)
    }
}
