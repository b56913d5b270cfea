/*
 * Hosts a route-strategy picker that a show button expands and a hide button collapses, and
 * reports choices to a RouteStrategySelect listener. init() binds views by position and id, then
 * wires the clicks. Each strategy tap updates selection flags, and callBack() forwards the first
 * five flags to select(). A lion icon marks the no-strategy state; tapping it clears every
 * strategy and calls default(). setRouteStrategySelect must run before any click.
 */
package com.ks.lion.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.ks.lion.R
import com.ks.lion.setVisible

class RouteStrategyLayout : ConstraintLayout {
    lateinit var showBtn: View
    lateinit var rootLayout: ConstraintLayout
    lateinit var strategyLayout: ConstraintLayout
    lateinit var lionIconLayout: LinearLayout
    private lateinit var listener: RouteStrategySelect

    interface RouteStrategySelect {
        fun showStrategy()
        fun hideStrategy()
        fun select(
            avoidCongestion: Boolean,
            prioritiseHighway: Boolean,
            avoidHighway: Boolean,
            avoidCost: Boolean,
            prioritiseSpeed: Boolean
        )

        fun default()
    }

    /**
     * Relies on child order: child 0 is the show button, and child 2 must be a ConstraintLayout
     * holding both inner layouts, or the cast throws.
     */
    fun init() {
        showBtn = getChildAt(0)
        rootLayout = getChildAt(2) as ConstraintLayout

        strategyLayout = rootLayout.findViewById(R.id.route_strategy_layout)
        lionIconLayout = rootLayout.findViewById(R.id.icon_route_strategy_layout)

        // Passing false marks the icon selected, so the picker starts in the no-strategy state.
        setLionIcon(false)

        lionIconLayout.setOnClickListener {
            if (!lionIconLayout.isSelected) {
                setLionIcon(false)
                clearStrategy()
            }
        }
        showBtn.setOnClickListener {
            showBtn.setVisible(false)
            rootLayout.setVisible(true)
            listener.showStrategy()
        }
        rootLayout.findViewById<TextView>(R.id.route_strategy_hide_btn)
            .setOnClickListener {
                showBtn.setVisible(true)
                rootLayout.setVisible(false)
                listener.hideStrategy()
            }

        // The strategy children map, in order, to the arguments of select()
        strategyLayout.getChildAt(0).setOnClickListener {
            it.isSelected = !it.isSelected
            callBack()
        }

        strategyLayout.getChildAt(1).setOnClickListener {
            reSetStatus(1, it)
            callBack()
        }

        strategyLayout.getChildAt(2).setOnClickListener {
            reSetStatus(2, it)
            callBack()
        }

        strategyLayout.getChildAt(3).setOnClickListener {
            reSetStatus(3, it)
            callBack()
        }

        strategyLayout.getChildAt(4).setOnClickListener {
            reSetStatus(4, it)
            callBack()
        }

    }

    private fun clearStrategy() {
        strategyLayout.children.forEach { it.isSelected = false }
        listener.default()
    }

    /**
     * True means some strategy is chosen, so the icon is shown unselected; false highlights it.
     */
    private fun setLionIcon(isSelect: Boolean) {
        if (isSelect) {
            lionIconLayout.isSelected = false
            (lionIconLayout.getChildAt(0) as ImageView).setImageResource(R.mipmap.ic_lion_normal)
            lionIconLayout.getChildAt(1).isSelected = false
        } else {
            lionIconLayout.isSelected = true
            (lionIconLayout.getChildAt(0) as ImageView).setImageResource(R.mipmap.ic_lion_select)
            lionIconLayout.getChildAt(1).isSelected = true
        }

    }

    /**
     * Needs at least five strategy children or the index read throws; any selected child,
     * including the first, unselects the icon.
     */
    private fun callBack() {
        val list = ArrayList<Boolean>()
        for (view in strategyLayout.children) {
            list.add(view.isSelected)
        }
        setLionIcon(list.contains(true))

        listener.select(list[0], list[1], list[2], list[3], list[4])

    }

    /**
     * Turning an item on clears conflicting items through resetOther; turning it off changes
     * nothing else.
     */
    private fun reSetStatus(index: Int, itemView: View) {
        if (itemView.isSelected) {
            itemView.isSelected = false
        } else {
            itemView.isSelected = true
            if (index > 0) resetOther(index)
        }
    }

    // Deselects the other strategies except the first one; strategies 2 and 3 may stay selected together
    private fun resetOther(index: Int) {
        strategyLayout.children.forEachIndexed { i, view ->
            if (index * i != 6) {
                if (index != i) {
                    if (i > 0) {
                        view.isSelected = false
                    }
                }
            }
        }
    }

    fun setRouteStrategySelect(listener: RouteStrategySelect) {
        this.listener = listener
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
