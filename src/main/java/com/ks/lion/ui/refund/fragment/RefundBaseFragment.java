package com.ks.lion.ui.refund.fragment;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.ks.lion.BaseActivity;
import com.ks.lion.repo.db.table.WaybillSearchInfo;

import java.util.ArrayList;

import dagger.android.support.DaggerFragment;

/**
 * Base of the three return order tabs (to collect, in delivery, completed) that RefundMainActivity
 * pages through. The activity reloads a tab, searches its rows and scrolls to a found order through
 * these methods.
 */
public abstract class RefundBaseFragment extends DaggerFragment {

    /**
     * Reloads the tab's order list.
     */
    public abstract void loadData();

    /**
     * The tab's rows as search entries, each keeping its row index.
     */
    public abstract ArrayList<WaybillSearchInfo> getSearchData();

    /**
     * Scrolls the list to the order with this number.
     */
    public abstract void jumpSearchOrderPosition(String searchWaybillId);

    /**
     * The host activity's loading dialog, or null while the fragment is not attached to one.
     */
    public AlertDialog getLoadingDialog() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            return ((BaseActivity) activity).getLoadingDialog();
        }
        return null;
    }
}
