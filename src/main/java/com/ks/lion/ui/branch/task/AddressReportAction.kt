/*
 * Handles a yes/no answer about reporting an order's address; both branches first clear the
 * order's stored gold address-report info. On true, it opens the gold form prefilled from the
 * AddressReport and hands the form's result to AddressReportSignConsumer, which then runs the
 * refund check. Otherwise it runs the refund check at once and logs the report, with the common
 * location, through ReportLogObserver.
 */
package com.ks.lion.ui.branch.task

import com.ks.lion.repo.data.request.ReportLogBody
import com.ks.lion.repo.db.table.AddressReport
import com.ks.lion.ui.branch.profile.gold.GoldFormActivity

import io.reactivex.functions.Consumer

class AddressReportAction(
        val fragment: DeliveryFragment,
        val orderCode : String,
        val addressReport : AddressReport,
        val isRejectSign : Boolean?,
        val orderType : String) : Consumer<Boolean?>{

    override fun accept(isReport: Boolean?) {
        fragment.viewModel.clearGoldAddressReportInfo(orderCode)
        // A null answer counts as not reporting and takes the else branch.
        if(isReport == true) {
            GoldFormActivity.start(
                    fragment.requireActivity()
                    ,GoldFormActivity.TYPE_FORM
                    ,orderId = null
                    ,shopId = addressReport.corMerRepairShopId
                    ,source = addressReport.report
                    ,shopName = addressReport.name
                    ,isLaunchRefundPage = isRejectSign == true
                    ,waybillCode = orderCode
                    ,reportId = addressReport.reportId)
                    .subscribe(AddressReportSignConsumer(this))
        } else {
            fragment.checkOrderIfCouldRefund(orderCode,orderType,isRejectSign)
            fragment.viewModel.reportAddressLog(
                    ReportLogBody(addressReport.reportId,fragment.viewModel.prefs().getCommonLocation(),2)
            ).observe(fragment.viewLifecycleOwner,ReportLogObserver)
        }
    }
}
