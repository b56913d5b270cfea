/*
 * Takes a worker's statistics and, when the first entry holds break data, asks in a dialog whether
 * to take a break. Confirming calls the fragment's changeWorkStatus with the code given at
 * construction. The dialog text is one of two strings, picked by whether any of the break time is
 * left.
 */
package com.ks.lion.ui.branch.task

import com.ks.lion.R
import com.ks.lion.repo.data.user.WorkerStatisticsResult
import com.ks.lion.utils.DialogUtil

/**
 * 休息状态回调函数
 */
internal class ChangeToRestStatusCallback(
    private val fragment: TaskFragment,
    private val code: String
) : (ArrayList<WorkerStatisticsResult.Data>?) -> Unit {
    override fun invoke(list: ArrayList<WorkerStatisticsResult.Data>?) {
        // A null or empty list shows nothing, and so does a first entry without break data; later
        // entries are never read.
        if (!list.isNullOrEmpty()) {
            list[0].inBreakDTO?.apply {
                val elapsingFinishDuration = elapsingFinishDuration ?: 0L
                val totalDuration = totalDuration ?: 0L
                // Missing durations count as 0, so with no data the second text is used. With
                // total 1800 and elapsed 600, 1200 is left and the first text is used; with 1800
                // and 1800 nothing is left.
                val content = if (totalDuration - elapsingFinishDuration > 0) {
                    R.string.string_thirty_minute_rest_message
                } else {
                    R.string.string_thirty_minute_rest_out_message
                }
                // Integer division into whole minutes: 1800 gives "30分钟", and 1799 gives 29.
                val timeDesc = "${totalDuration / 60}分钟"
                DialogUtil.showCommon(
                    fragment.context,
                    String.format(fragment.getString(content), timeDesc),
                    fragment.getString(R.string.string_have_a_rest),
                    fragment.getString(R.string.string_have_not_rest),
                    cancelable = true,
                    boldMsg = timeDesc,
                    msgColor = R.color.color_FF4201,
                    confirm = {
                        fragment.changeWorkStatus(code)
                    }
                )
            }
        }
    }

}
