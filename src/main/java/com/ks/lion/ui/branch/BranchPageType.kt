/*
 * Two page kinds, TASK and PROFILE, with no attached behaviour.
 */
package com.ks.lion.ui.branch

enum class BranchPageType{
  TASK,PROFILE
}
