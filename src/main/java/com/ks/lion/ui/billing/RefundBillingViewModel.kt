/*
 * View model for the refund-billing flow. Every method passes its arguments unchanged to the
 * injected Repository and returns that call's result, so the repository's return types carry
 * through. This covers address and shop search, city lists, goods types, creating and confirming
 * orders, waybill lookup, payment, code checks and scope queries. It keeps no state of its own.
 */
package com.ks.lion.ui.billing

import androidx.lifecycle.ViewModel

import com.ks.lion.repo.Repository
import com.ks.lion.ui.billing.body.AiAddressSearchBody
import com.ks.lion.ui.billing.body.CreateRefundOrderBody
import com.ks.lion.ui.billing.body.GoodsTypeBody
import com.ks.lion.ui.billing.body.PayOrderBody
import com.ks.lion.ui.billing.body.ShopAddressSearchBody

import javax.inject.Inject

class RefundBillingViewModel @Inject constructor(
    private val repo: Repository
) : ViewModel() {
    fun prefs() = repo.prefs

    fun searchCityPoi(body: AiAddressSearchBody) = repo.searchCityPoi(body)
    fun searchShopAddress(body: ShopAddressSearchBody) = repo.searchShopAddress(body)
    fun getHotCity(cityCode: String) = repo.getHotCity(cityCode)
    fun getCityList() = repo.getCityList()
    /**
     * Both create and confirm accept a nullable body and pass null on to the repository as it is.
     */
    fun createRefundBilling(req: CreateRefundOrderBody?) = repo.createRefundBilling(req)

    /**
     * 获取物品列表
     * @param body[GoodsTypeBody] 下下单获取物品类型列表body
     */
    fun queryGoodsTypeByNodeCode(body: GoodsTypeBody) = repo.goodsTypeByNodeCode(body)

    fun confirmRefundBilling(req: CreateRefundOrderBody?) = repo.confirmRefundBilling(req)
    fun queryWaybillInfoById(code: String) = repo.queryWaybillInfoById(code)
    fun payOrder(body: PayOrderBody) = repo.payOrder(body)



    /**
     * 校验4位识别码
     * @param isScan [Boolean] 是否扫描后加入列表
     * @param orderCode [String] 4位识别码
     */
    fun checkRefundCode(isScan: Boolean = false, orderCode: String) = repo.checkRefundCode(isScan, orderCode)

    /**
     * 查询营业范围和退货模式
     */
    fun queryScopeMode() = repo.queryScopeMode()



}
