/*
 * Shows one batch as a map of its route and a list of each order's performance. initSelf reads the
 * batch number and time from the extras that start writes, then sends two separate requests
 * through PerformanceDetailViewModel. One request fills the adapter; the other draws markers and
 * straight legs on the map that LionBaseMapActivity provides. Either request may answer first,
 * because each one updates only its own part of the screen.
 */
package com.ks.lion.ui.map

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Status
import com.ks.lion.R
import com.ks.lion.ternaryOperator
import com.ks.lion.widgets.XToolbar
import javax.inject.Inject

/**
 * 绩效详情：一个批次的路线地图和每个订单的绩效
 */
class PerformanceDetailActivity : LionBaseMapActivity() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Set at the top of initSelf, before either request reads it.
     */
    lateinit var viewModel: PerformanceDetailViewModel

    private lateinit var adapter: PerformanceDetailAdapter

    override fun getLayoutId(): Int = R.layout.activity_performance_detail

    /**
     * The batch route only: the driver's own position is not shown.
     */
    override fun showLocation(): Boolean = false

    override fun initSelf() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(PerformanceDetailViewModel::class.java)
        // A missing batch number becomes an empty string and is still sent with both requests.
        val batchNo = intent.getStringExtra(EXTRA_BATCH_NO) ?: ""
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("绩效详情")
        findViewById<TextView>(R.id.batch_time_text).text = intent.getStringExtra(EXTRA_BATCH_TIME)

        // Starts empty; updateData fills it when the detail request succeeds.
        adapter = PerformanceDetailAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@PerformanceDetailActivity)
            adapter = this@PerformanceDetailActivity.adapter
        }
        loadPerformanceDetail(batchNo)
        loadBatchLine(batchNo)
    }

    private fun loadPerformanceDetail(batchNo: String) {
        // Loading and error states are ignored. A success whose body code is 0 or 200 fills the
        // list. Any other code, including the null code of a null body, toasts msgText.
        viewModel.requestPerformanceDetail(batchNo).observe(this) { resource ->
            if (resource.status != Status.SUCCESS) return@observe
            when (resource.data?.code) {
                0, 200 -> adapter.updateData(resource.data?.data)
                else -> CommonUtils.showToast(this, resource.data?.msgText)
            }
        }
    }

    private fun loadBatchLine(batchNo: String) {
        // Handled like the detail request; a successful answer with null data or null details
        // draws nothing.
        viewModel.requestOrderBatchLine(batchNo).observe(this) { resource ->
            if (resource.status != Status.SUCCESS) return@observe
            when (resource.data?.code) {
                0, 200 -> resource.data?.data?.details?.let { drawBatchLine(it) }
                else -> CommonUtils.showToast(this, resource.data?.msgText)
            }
        }
    }

    /**
     * The start gets the driver's vehicle icon and each stop a numbered marker with its customer
     * and distance; the legs run straight from stop to stop, blue for type 0 and orange otherwise.
     */
    private fun drawBatchLine(lines: List<OrderBatchLine>) {
        // An empty route draws nothing and leaves the camera where it was.
        if (lines.isEmpty()) return
        // The first entry's startPoint serves as the route's start; the startPoints of later
        // entries are not read.
        val start = lines[0].startPoint
        addMarker(
            LatLng(start.latitude, start.longitude),
            BitmapDescriptorFactory.fromResource(
                ternaryOperator(viewModel.isDriverCar(), R.mipmap.ic_map_driver_car, R.mipmap.ic_map_driver)
            )
        )
        val inflater = LayoutInflater.from(this)
        val polylines = ArrayList<PolylineOptions>()
        // from chains the legs: stops A, B and C give start to A, A to B and B to C, each leg
        // coloured by the type of the stop it ends at.
        var from: LatLonPoint = start
        lines.forEachIndexed { index, line ->
            val marker = inflater.inflate(R.layout.map_garage_marker_info, null)
            // Markers are numbered from 1, so the first stop reads "1." before its customer.
            marker.findViewById<TextView>(R.id.marker_title_text).text = "${index + 1}." + line.customer
            marker.findViewById<TextView>(R.id.marker_distance_text).text = line.distanceStr
            addMarker(LatLng(line.geo.latitude, line.geo.longitude), BitmapDescriptorFactory.fromView(marker))
            polylines.add(
                PolylineOptions().width(20f)
                    .color(Color.parseColor(if (line.type == 0) "#537EDC" else "#F39E63"))
                    .add(LatLng(from.latitude, from.longitude), LatLng(line.geo.latitude, line.geo.longitude))
            )
            from = line.geo
        }
        // All legs are added in one call once the loop has built them.
        addPolylineList(polylines)
        // The camera is framed on the start and the last stop, using fixed padding values passed
        // to the base class's moveCamera.
        moveCamera(start, lines.last().geo, 200, 200, 300, 200)
    }

    companion object {
        private const val EXTRA_BATCH_NO = "com.ks.lion.PerformanceDetailActivity.EXTRA_BATCH_NO"
        private const val EXTRA_BATCH_TIME = "com.ks.lion.PerformanceDetailActivity.EXTRA_BATCH_TIME"

        /**
         * batchTime is not parsed; it is shown as given in batch_time_text.
         */
        fun start(context: Context?, batchNo: String, batchTime: String) {
            val intent = Intent(context, PerformanceDetailActivity::class.java)
            intent.putExtra(EXTRA_BATCH_NO, batchNo)
            intent.putExtra(EXTRA_BATCH_TIME, batchTime)
            context?.startActivity(intent)
        }
    }
}
