/*
 * Holds a response listing lines, each with its own shift list; both types override toString, so
 * wherever they are turned into text a line shows only its name.
 */
package com.ks.lion.ui.trunk.entrucking.bean

import com.ks.re_common.http.BaseResult

import java.util.ArrayList

class LineAndShiftResult : BaseResult() {

    var data: ArrayList<Data>? = null

    data class Data (
        val lineId: Int,
        val lineName: String,
        val shiftId: Int,
        val shiftList: ArrayList<Shift>
    ){
        override fun toString(): String {
            return lineName
        }
    }

    data class Shift (
        val shiftId: Int,
        val shiftName: String,
        val shiftTime: String
    ){
        /**
         * Two spaces join name and time, e.g. shift "Early" at "08:00" prints as "Early  08:00".
         */
        override fun toString(): String {
            return "$shiftName  $shiftTime"
        }
    }
}
