/*
 * Single callback with no arguments or result, invoked through onLoadingMore.
 */
package com.ks.lion.ui.billing.adapter.wavesidebaradapter;

public interface OnLoadMoreListener {
    void onLoadingMore();
}
