/*
 * Four work states, each with a title equal to its name, a display label and a code; FINISH_BREAKS
 * uses -1, not 3.
 */
package com.ks.re_common.enum_

enum class WorkStatus(var title:String,var detail:String,var code:Int) {
    /**
     * 上班
     */
    IN_WORK("IN_WORK","上班",0),
    /**
     * 下班
     */
    OFF_WORK("OFF_WORK","下班",1),
    /**
     * 上班状态下的休息，
     */
    IN_BREAKS("IN_BREAKS", "小休",2),

    /**
     * 休息状态下的结束休息
     */
    FINISH_BREAKS("FINISH_BREAKS","结束小休",-1),
}
