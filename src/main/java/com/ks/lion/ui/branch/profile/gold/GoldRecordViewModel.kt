/*
 * Exposes GoldRecordRepository paging to the UI through PagingViewModel, typed with
 * GoldRecordResult pages and GoldRecordItem rows, and adds nothing of its own.
 */
package com.ks.lion.ui.branch.profile.gold

import com.ks.common.paging.PagingViewModel
import com.ks.lion.repo.data.GoldRecordItem
import com.ks.lion.repo.data.GoldRecordResult
import com.ks.lion.repo.paging.GoldRecordRepository

import javax.inject.Inject

class GoldRecordViewModel @Inject constructor(private val goldRecordRepo: GoldRecordRepository) :
    PagingViewModel<GoldRecordResult, GoldRecordItem>(goldRecordRepo)
