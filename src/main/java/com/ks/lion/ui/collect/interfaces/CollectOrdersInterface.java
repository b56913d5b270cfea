/*
 * Lets a component hand over its list of waybill search records.
 */
package com.ks.lion.ui.collect.interfaces;

import com.ks.lion.repo.db.table.WaybillSearchInfo;

import java.util.ArrayList;

public interface CollectOrdersInterface {
    ArrayList<WaybillSearchInfo> getOrderData();
}
