/*
 * Shows one tab per route side by side in a horizontal row and keeps exactly one tab highlighted.
 * Routes are first collected into list, and show() then inflates one child per route in list
 * order, so child index i always belongs to list[i]. The first tab built becomes currentTab and is
 * drawn selected. A tap calls the listener and moves the highlight, and setCurrentTab moves it by
 * routeId without calling the listener. clearView and the removeAllViews override reset everything
 * so the next show() starts fresh.
 */
package com.ks.lion.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ks.lion.R
import com.ks.lion.expand.RouteDetail
import com.ks.lion.utils.DeviceUtil

/**
 * 路线详情标签布局
 */
class RouteDetailTabLayout :LinearLayout {
    /**
     * Routes in tab order; setCurrentTab relies on list index matching child index.
     */
    var list:MutableList<RouteDetail> = ArrayList()

    lateinit var inflater:LayoutInflater
    /**
     * The tab drawn in selected colors; null before the first show() and after removeAllViews.
     */
    var currentTab:View?=null
    var selectTextView:MutableList<TextView> = ArrayList()
    var normalTextView:MutableList<TextView> = ArrayList()

    constructor(context: Context) : super(context)

    constructor(context: Context,attrs:AttributeSet?) : super(context,attrs) {
        orientation = HORIZONTAL
        inflater = LayoutInflater.from(context)
    }
    /**
     * Must be set through setOnTabClickListener before any multi-route tab is tapped, or the
     * lateinit access throws.
     */
    lateinit var listener:TabClickListener
    /**
     * Appends to the routes already held; tabs appear only when show() runs.
     */
    fun addRouteDetailAll(list: List<RouteDetail>) {
        this.list.addAll(list)
    }
    fun addRouteDetail(detail: RouteDetail) {
        list.add(detail)
    }
    fun show(isDriveRoute:Boolean){
        // With no routes, show() adds nothing and currentTab stays null.
        if (list.size==0){
            return
        }
        if (isDriveRoute) {
            list.forEach {detail->
                val item =inflater.inflate(R.layout.widget_map_route_drive,null)
                // currentTab is null only for the first route of a fresh build, so only that tab
                // starts selected.
                if (currentTab==null){
                    currentTab =item
                    setTextColor(item,true,true)
                }
                item.findViewById<TextView>(R.id.tv_name).text=detail.labels
                item.findViewById<TextView>(R.id.tv_time).text=detail.timeStr
                item.findViewById<TextView>(R.id.tv_distance).text=detail.distanceStr
                item.findViewById<TextView>(R.id.tv_cross_road_count).text="${detail.lightCount}"
                // The listener runs before recoloring; tapping the selected tab recolors it normal
                // and then selected again, so it stays highlighted.
                item.setOnClickListener {
                    listener.tabClick(detail.routeId)
                    setTextColor(currentTab!!,false,true)
                    setTextColor(item,true,true)
                    currentTab =item
                }
                // Each tab gets an equal share of the screen width; for example, 1080 px and 3
                // routes give 360 px each, and integer division drops any remainder.
                val params =LayoutParams(DeviceUtil.sScreenWidthPx/list.size,LayoutParams.WRAP_CONTENT)
                addView(item,params)
            }
        }
        else if (list.size==1){
            // A single non-drive route gets a layout with no click listener and no recoloring; it
            // only becomes currentTab.
            val detail =list[0]
            val item =inflater.inflate(R.layout.widget_map_route_count_1,null)
            currentTab =item
            item.findViewById<TextView>(R.id.tv_time).text=detail.timeStr
            item.findViewById<TextView>(R.id.tv_distance).text=detail.distanceStr
            item.findViewById<TextView>(R.id.tv_cross_road_count).text=detail.lightStr
            addView(item)
        }
        else {
            list.forEach {detail->
                val item =inflater.inflate(R.layout.widget_map_route_count2,null)
                if (currentTab==null){
                    currentTab =item
                    // isDriveRoute defaults to false, so the traffic icon and light count are left
                    // untouched for this layout.
                    setTextColor(item,true)
                }
                item.findViewById<TextView>(R.id.tv_name).text=detail.labels
                item.findViewById<TextView>(R.id.tv_time).text=detail.timeStr
                detail.distanceStr
                item.findViewById<TextView>(R.id.tv_distance).text=detail.distanceWithRoadStr
                item.setOnClickListener {
                    listener.tabClick(detail.routeId)
                    setTextColor(currentTab!!,false)
                    setTextColor(item,true)
                    currentTab =item
                }
                val params =LayoutParams(DeviceUtil.sScreenWidthPx/list.size,LayoutParams.WRAP_CONTENT)
                addView(item,params)
            }
        }
    }

    /**
     * Selected uses color_FF9000 for name, time and distance. Unselected uses color_black_40 for
     * the name and color_black_90 for the rest. isDriveRoute also swaps iv_traffic and recolors
     * tv_cross_road_count, views that are only looked up for the drive layout.
     */
    private fun setTextColor(item:View,isSelect:Boolean,isDriveRoute:Boolean =false) {
        if (isSelect){
            val selectColor =ContextCompat.getColor(context,R.color.color_FF9000)
            item.findViewById<TextView>(R.id.tv_name).setTextColor(selectColor)
            item.findViewById<TextView>(R.id.tv_time).setTextColor(selectColor)
            item.findViewById<TextView>(R.id.tv_distance).setTextColor(selectColor)
            if (isDriveRoute) {
                item.findViewById<ImageView>(R.id.iv_traffic).setImageResource(R.mipmap.ic_traffic_select)
                item.findViewById<TextView>(R.id.tv_cross_road_count).setTextColor(selectColor)
            }
        }
        else{
            val normalColor =ContextCompat.getColor(context, R.color.color_black_90)
            item.findViewById<TextView>(R.id.tv_name).setTextColor(
                ContextCompat.getColor(context,R.color.color_black_40)
            )
            item.findViewById<TextView>(R.id.tv_time).setTextColor(normalColor)
            item.findViewById<TextView>(R.id.tv_distance).setTextColor(normalColor)
            if (isDriveRoute) {
                item.findViewById<ImageView>(R.id.iv_traffic).setImageResource(R.mipmap.ic_traffic_normal)
                item.findViewById<TextView>(R.id.tv_cross_road_count).setTextColor(normalColor)
            }
        }
    }
    /**
     * Through the override, this also clears currentTab, so the next show() selects its first tab
     * again.
     */
    fun clearView(){
        list.clear()
        removeAllViews()
    }

    /**
     * 选中指定路线的标签
     */
    fun setCurrentTab(routeId: Int,isDriveRoute: Boolean) {
        // An unknown routeId changes nothing; the listener is not called.
        list.forEachIndexed { index, routeDetail ->
            if (routeDetail.routeId ==routeId){
                val item =getChildAt(index)
                // The tab already selected stays as it is; the only route's tab
                // (widget_map_route_count_1) has no tv_name to recolor.
                if (item ==currentTab) return
                // isDriveRoute should match the value passed to show(), since it decides whether
                // the traffic views are looked up.
                setTextColor(currentTab!!,false,isDriveRoute)
                setTextColor(item,true,isDriveRoute)
                currentTab =getChildAt(index)
                return
            }
        }
    }

    /**
     * Receives the routeId of the tapped tab.
     */
    interface TabClickListener{
        fun tabClick(routeId:Int)
    }
    fun setOnTabClickListener(l:TabClickListener){
        listener =l
    }


    override fun removeAllViews() {
        super.removeAllViews()
        // Prevents a later show() or tap from recoloring a view that is no longer attached.
        currentTab=null
    }
}
