package com.ks.lion.ui.collect.interfaces

import com.ks.lion.repo.db.table.WaybillSearchInfo

interface CollectOrdersInterface {
    /**
     * The declared ArrayList type lets callers add or remove rows.
     */
    fun getOrderData(): ArrayList<WaybillSearchInfo>
}
