/*
 * Function object that asks the activity's view model to reassign the stored code to the chosen
 * worker. It observes the result with the activity as lifecycle owner.
 */
package com.ks.lion.ui.branch

import com.ks.lion.repo.data.transfer.LionInfo

internal class RejectRefundAssignHandler(
  val activity: OrderDetailActivity,
  private val code: String,
) : (LionInfo?, Int, () -> Unit) -> Unit {
  override fun invoke(lionInfo: LionInfo?, reassignType: Int, onSuccess: () -> Unit) {
      // A null worker still sends the request, with an empty unionid.
      activity.viewModel.reassignWaybill(code, lionInfo?.unionid ?: "")
        .observe(
          activity,
          RejectRefundAssignObserver(this, onSuccess)
        )
  }
}
