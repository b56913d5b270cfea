/*
 * Supplies the achievements screen with its list data: it passes an AchievementsListRequest
 * straight to Repository and returns the LiveData of Resource unchanged.
 */
package com.ks.lion.ui.branch.profile.achievements

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ks.common.vo.Resource
import com.ks.lion.repo.Repository
import com.ks.lion.ui.branch.profile.achievements.data.AchievementsListRequest
import com.ks.lion.ui.branch.profile.achievements.data.AchievementsListResult

import javax.inject.Inject

class AchievementsViewModel @Inject constructor(
        private val repo: Repository
) : ViewModel() {
    /**
     * Nothing is cached here; each call returns the LiveData that the repository gives for that
     * request.
     */
    fun getAchievementsList(request: AchievementsListRequest): LiveData<Resource<AchievementsListResult>> = repo.getAchievementsList(request)
}
