/*
 * Shows a row of four radio-button tabs, each with a count badge, and reports the chosen tab to a
 * listener as one of the ITEM_ constants. The child views are inflated and looked up in
 * onFinishInflate, so the show and count methods rely on that having run first. showPendingEntry
 * and showShipping make those two tabs visible. The count setters show a badge only for positive
 * counts.
 */
package com.ks.lion.ui.trunk.order.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ks.lion.R;

import timber.log.Timber;

public class TrunkSelectorView extends FrameLayout {

	//已出库、待入库、待交收、运输中
	public static final int ITEM_SHIPPED = 0;
	/**
	 * These values are what the listener receives. getItem maps radio-button ids onto them.
	 */
	public static final int ITEM_PENDING_ENTRY = 1;
	public static final int ITEM_PENDING_DELIVERY = 2;
	public static final int ITEM_SHIPPING = 3;

	private RadioGroup radioGroup;
	private RadioButton rbShipped;
	private RadioButton rbPendingEntry;
	private RadioButton rbPendingDelivery;
	private RadioButton rbShipping;
	private TextView tvShippedCount;
	private TextView tvPendingEntryCount;
	private TextView tvPendingDeliveryCount;
	private TextView tvShippingCount;

	private View rlShipping;
	private View rlPendingEntry;

	/**
	 * Optional. While it is null, tab changes are only logged and not forwarded.
	 */
	private OnItemCheckedListener onItemCheckedListener;

	public TrunkSelectorView(Context context) {
		this(context, null);
	}

	public TrunkSelectorView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}


	/**
	 * Nothing is inflated here. Children are attached in onFinishInflate, which Android calls only
	 * when this view is itself inflated from XML, so the view is meant to be declared in a layout.
	 */
	public TrunkSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initView(getContext());
	}

	private void initView(Context context) {
		// Passing this as the root attaches the layout's children to this FrameLayout. The
		// returned view is this, so the lookups below search this view's own children.
		View view = LayoutInflater.from(context).inflate(R.layout.widget_layout_trunk_selector, this);
		radioGroup = view.findViewById(R.id.radioGroup);
		rbShipped = view.findViewById(R.id.rbShipped);
		rbPendingEntry = view.findViewById(R.id.rbPendingEntry);
		rbPendingDelivery = view.findViewById(R.id.rbPendingDelivery);
		rbShipping = view.findViewById(R.id.rbShipping);
		tvShippedCount = view.findViewById(R.id.tvShippedCount);
		tvPendingEntryCount = view.findViewById(R.id.tvPendingEntryCount);
		tvPendingDeliveryCount = view.findViewById(R.id.tvPendingDeliveryCount);
		tvShippingCount = view.findViewById(R.id.tvShippingCount);
		rlPendingEntry = view.findViewById(R.id.rlPendingEntry);
		rlShipping = view.findViewById(R.id.rlShipping);

		// Fires on every change of the checked button. When clearCheck is used, RadioGroup reports
		// an id of -1.
		radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
			Timber.d("checkedId=" + checkedId);
			if (null == onItemCheckedListener) {
				return;
			}
			onItemCheckedListener.onItemChecked(getItem(checkedId));
		});
	}

	public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
		this.onItemCheckedListener = onItemCheckedListener;
	}

	public void showPendingEntry() {
		rbPendingEntry.setVisibility(View.VISIBLE);
		rlPendingEntry.setVisibility(View.VISIBLE);
	}

	public void showShipping() {
		rbShipping.setVisibility(View.VISIBLE);
		rlShipping.setVisibility(View.VISIBLE);
	}

	public void setShippedCount(int count) {
		// Only counts above zero show the badge. For example, 5 shows "5", while 0 or any negative
		// value hides the badge entirely with GONE.
		if (count > 0) {
			tvShippedCount.setVisibility(VISIBLE);
			tvShippedCount.setText(String.valueOf(count));
		} else {
			tvShippedCount.setVisibility(GONE);
		}
	}

	public void setPendingEntryCount(int count) {
		if (count > 0) {
			tvPendingEntryCount.setVisibility(VISIBLE);
			tvPendingEntryCount.setText(String.valueOf(count));
		} else {
			tvPendingEntryCount.setVisibility(GONE);
		}
	}

	public void setPendingDeliveryCount(int count) {
		if (count > 0) {
			tvPendingDeliveryCount.setVisibility(VISIBLE);
			tvPendingDeliveryCount.setText(String.valueOf(count));
		} else {
			tvPendingDeliveryCount.setVisibility(GONE);
		}
	}

	public void setShippingCount(int count) {
		if (count > 0) {
			tvShippingCount.setVisibility(VISIBLE);
			tvShippingCount.setText(String.valueOf(count));
		} else {
			tvShippingCount.setVisibility(GONE);
		}
	}


	/**
	 * Any id not listed falls back to ITEM_SHIPPED. That covers rbShipped itself and the -1 sent
	 * when the group is cleared. For example, R.id.rbShipping gives 3, and -1 gives 0.
	 */
	private int getItem(int checkedId) {
		int item = ITEM_SHIPPED;
		switch (checkedId) {
			case R.id.rbPendingEntry:
				item = ITEM_PENDING_ENTRY;
				break;
			case R.id.rbPendingDelivery:
				item = ITEM_PENDING_DELIVERY;
				break;
			case R.id.rbShipping:
				item = ITEM_SHIPPING;
				break;
		}
		return item;
	}

	/**
	 * Receives one of ITEM_SHIPPED, ITEM_PENDING_ENTRY, ITEM_PENDING_DELIVERY or ITEM_SHIPPING
	 * each time the checked radio button changes.
	 */
	public interface OnItemCheckedListener {
		void onItemChecked(int item);
	}
}
