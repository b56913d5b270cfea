/*
 * Declares four arrival-time categories; no data or behaviour is attached.
 */
package com.ks.lion.ui.branch

enum class ArriveTimeType{
   IN_TIME,OUT_TIME,BEFORE_TIME,HIDDEN_TIME
}
