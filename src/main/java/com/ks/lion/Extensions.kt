/*
 * Collects app-wide helpers: request wrappers that turn repository calls into LiveData<Resource>
 * streams, handlers that route each Resource to refresh layouts, status layouts, dialogs, toasts
 * and caller lambdas, and converters for money, distance, time, coordinates and styled text. A
 * typical path is a repository calling remoteRequestStrategy or cacheRequestStrategy, and a screen
 * passing each emitted Resource to handleResponse, scanHandleResponse or handleCacheResponse,
 * which then invoke the caller's success or error lambdas. The order-time helpers form a chain:
 * getLeftArriveTime yields seconds left, getCountingArriveType picks an ArriveTimeType from that
 * value, and setArriveTime renders the type with arriveTimeStr. State shared across calls is the
 * main-thread Handler and LionApplication's last login-invalid toast time, which throttles
 * repeated toasts.
 */
package com.ks.lion

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.LatLng
import com.google.gson.Gson
import com.heytap.mcssdk.utils.LogUtil
import com.ks.common.request.CacheRequestStrategy
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.DateFormatHelper
import com.ks.common.utils.DateUtil
import com.ks.common.vo.ApiResponse
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.extend.LionConstants
import com.ks.lion.repo.ReFundRepository
import com.ks.lion.repo.Repository
import com.ks.lion.repo.data.Location
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.ui.billing.data.LoadMapType
import com.ks.lion.ui.branch.ArriveTimeType
import com.ks.lion.ui.voice.MediaPlayerHelper
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.LionApplication
import com.ks.re_common.http.BaseResult
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

import kotlin.math.abs

/**
 * Compile-time switch read by sendTypeNewOrder; while it is true, "downwind" orders get their own
 * label instead of sharing the "instant" label.
 */
const val SWITCH_PRE_ARRIVE_TIME = true

/**
 * The value is rounded to the nearest cent. For example, 0.29 * 100 is just under 29 in
 * double and still gives 29.
 */
fun Double.toCent(): Int = Math.round(this * 100).toInt()

/**
 * Math.round on a Float returns Int directly, so no conversion is needed, unlike the Double
 * overload.
 */
fun Float.toCent(): Int = Math.round(this * 100)

/**
 * Whole units are multiplied exactly with no rounding; values above 21474836 overflow Int.
 */
fun Int.toCent(): Int = this * 100

/**
 * Created once when the file's class loads; anything posted to it runs on the main thread,
 * whichever thread posts it.
 */
val mainHandler: Handler = Handler(Looper.getMainLooper())

// Function form of mainHandler; the JVM name keeps it apart from the property's getter.
@JvmName("mainHandlerValue")
fun getMainHandler(): Handler = mainHandler

/**
 * Wraps a network-only call in a RemoteRequestStrategy bound to this repository's context; f is
 * invoked lazily through createCall, and the strategy's LiveData<Resource> is returned to the
 * observer.
 */
fun <T> ReFundRepository.remoteRequestStrategy(
    showToast: Boolean = true,
    f: () -> LiveData<ApiResponse<T>>
): LiveData<Resource<T>> {
    return object : RemoteRequestStrategy<T>(context) {
        override fun onFetchFailed(context: Context, error: String) {
            if (showToast) {
                CommonUtils.showToast(context, error)
            }
        }

        override fun createCall(): LiveData<ApiResponse<T>> {
            return f()
        }

        override fun onResponse(response: ApiResponse<T>) {
            val mGson = Gson()
            // The body of any type T is round-tripped through JSON and read back as BaseResult, so
            // its code and message fields can be checked without knowing T.
            val result = mGson.fromJson(mGson.toJson(response.body), BaseResult::class.java)
            LionUtil.handleResponseError401(this@remoteRequestStrategy.context, result)
        }
    }.asLiveData()
}

/**
 * Same wrapper as the ReFundRepository overload, but built on Repository; both must be kept in
 * step when one changes.
 */
fun <T> Repository.remoteRequestStrategy(
    showToast: Boolean = true,
    f: () -> LiveData<ApiResponse<T>>
): LiveData<Resource<T>> {
    return object : RemoteRequestStrategy<T>(context) {
        override fun onFetchFailed(context: Context, error: String) {
            if (showToast) {
                CommonUtils.showToast(context, error)
            }
        }

        override fun createCall(): LiveData<ApiResponse<T>> {
            return f()
        }

        override fun onResponse(response: ApiResponse<T>) {
            val mGson = Gson()
            val result =
                mGson.fromJson(mGson.toJson(response.body), BaseResult::class.java)
            LionUtil.handleResponseError401(this@remoteRequestStrategy.context, result)
        }

    }.asLiveData()
}

/**
 * Adds a database layer: getFromDB supplies cached data, saveToDB stores each network result, and
 * appExecutors comes from the repository for the strategy's threading.
 */
fun <T> Repository.cacheRequestStrategy(
    showToast: Boolean = true,
    saveToDB: (data: T) -> Unit,
    getFromDB: () -> LiveData<T>,
    f: () -> LiveData<ApiResponse<T>>
): LiveData<Resource<T>> {
    return object : CacheRequestStrategy<T, T>(context, appExecutors) {
        override fun onFetchFailed(context: Context, error: String) {
            if (showToast) {
                CommonUtils.showToast(context, error)
            }
        }

        override fun createCall(): LiveData<ApiResponse<T>> {
            return f()
        }

        override fun onResponse(response: ApiResponse<T>) {
            val mGson = Gson()
            val result =
                mGson.fromJson(mGson.toJson(response.body), BaseResult::class.java)
            LionUtil.handleResponseError401(this@cacheRequestStrategy.context, result)
        }

        override fun loadFromDb(): LiveData<T> {
            return getFromDB()
        }

        /**
         * Always true, so the network is queried on every load even when cached data exists; the
         * cache only fills the gap until the response arrives.
         */
        override fun shouldFetch(data: T): Boolean {
            return true
        }

        override fun saveCallResult(result: T) {
            saveToDB(result)
        }
    }.asLiveData()
}

/**
 * Maps one Resource to UI updates: networkLayout gets the raw status first, then the branch for
 * SUCCESS, LOADING or ERROR runs, and the caller's lambdas fire inside it. Response codes 0 and
 * 200 count as success; any other code on a SUCCESS resource is a data error. isLoadingData is
 * cleared on SUCCESS and ERROR but left untouched on LOADING.
 */
fun <T : BaseResult> handleResponse(
    resource: Resource<out T>,
    refreshLayout: SmartRefreshLayout? = null,
    networkLayout: NetworkStateLayout? = null,
    isEmpty: (data: T?) -> Boolean = { false },
    isShowDataErrorToast: Boolean = true,
    progressDialog: AlertDialog? = null,
    context: Context? = null,
    loading: () -> Unit = {},
    error: () -> Unit = {},
    dataError: (message: String, code: Int) -> Unit = { _: String, _: Int -> },
    isLoadingData: AtomicBoolean? = null,
    success: (data: T) -> Unit
) {
    networkLayout?.networkStatus(resource.status)
    when (resource.status) {
        Status.SUCCESS -> {
            isLoadingData?.set(false)
            if (isLoadingData != null) {
                Log.d("lion_dev", "set isLoadingData false")
            }
            progressDialog?.dismiss()
            // A null data object falls to the else branch, whose data!! then throws, so a SUCCESS
            // resource must carry data.
            when (resource.data?.code) {
                0, 200 -> {
                    resource.data?.let { data -> success.invoke(data) }
                    refreshLayout?.finishRefresh(true)
                    // isEmpty is checked after success has run, so networkLayout's empty view is
                    // shown over whatever success drew.
                    val empty = isEmpty(resource.data)
                    if (empty) {
                        networkLayout?.empty()
                    }
                }

                else -> {
                    val msgTxt = resource?.data?.msgText ?: ""
                    dataError(msgTxt, resource?.data!!.code)
                    networkLayout?.error()
                    refreshLayout?.finishRefresh(false)
                    if (isShowDataErrorToast) {
                        // Toasts for codes 201, 401 and 402 are throttled: with the last toast at
                        // 10000 ms, a 401 arriving at 12000 ms is 2000 ms later, under 3000, so it
                        // is dropped, while one at 13500 ms is shown.
                        if (resource!!.data?.code == 201 || resource!!.data?.code == 401|| resource!!.data?.code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return
                            }
                        }
                        if (context != null) {
                            // The timestamp is updated for every toast shown here, not only login
                            // codes, so any data-error toast also silences a login toast that
                            // follows within 3 seconds.
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                System.currentTimeMillis()
                            CommonUtils.showToast(context, resource!!.data?.msgText)
                        }
                    }
                }
            }
        }

        Status.LOADING -> {
            // The dialog is shown only over a live Activity; loading() still runs for any context,
            // including null.
            if (context is Activity && !context.isFinishing && !context.isDestroyed) {
                progressDialog?.show()
            }
            loading()
        }

        Status.ERROR -> {
            isLoadingData?.set(false)
            if (isLoadingData != null) {
                Log.d("lion_dev", "set isLoadingData false")
            }
            refreshLayout?.finishRefresh(false)
            // Making the dialog cancelable before dismissing it leaves it cancelable by outside
            // touch if the caller shows it again.
            progressDialog?.setCanceledOnTouchOutside(true)
            progressDialog?.dismiss()
            error()
        }
    }
}


/**
 * Same flow as handleResponse, except that dataError also receives the response object, there is
 * no isLoadingData flag, and the ERROR branch does not alter the dialog's cancel setting.
 */
fun <T : BaseResult> scanHandleResponse(
    resource: Resource<out T>,
    refreshLayout: SmartRefreshLayout? = null,
    networkLayout: NetworkStateLayout? = null,
    isEmpty: (data: T?) -> Boolean = { false },
    isShowDataErrorToast: Boolean = true,
    progressDialog: AlertDialog? = null,
    context: Context? = null,
    loading: () -> Unit = {},
    error: () -> Unit = {},
    dataError: (message: String, code: Int, data: T?) -> Unit = { _: String, _: Int, _: T? -> },
    success: (data: T) -> Unit
) {
    networkLayout?.networkStatus(resource.status)
    when (resource.status) {
        Status.SUCCESS -> {
            progressDialog?.dismiss()
            when (resource.data?.code) {
                0, 200 -> {
                    resource.data?.let { data -> success.invoke(data) }
                    refreshLayout?.finishRefresh(true)
                    val empty = isEmpty(resource.data)
                    if (empty) {
                        networkLayout?.empty()
                    }
                }

                else -> {
                    val msgTxt = resource?.data?.msgText ?: ""
                    dataError(msgTxt, resource?.data!!.code, resource?.data)
                    networkLayout?.error()
                    refreshLayout?.finishRefresh(false)
                    if (isShowDataErrorToast) {
                        if (resource!!.data?.code == 201 || resource!!.data?.code == 401|| resource!!.data?.code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return
                            }
                        }
                        if (context != null) {
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                System.currentTimeMillis()
                            CommonUtils.showToast(context, resource!!.data?.msgText)
                        }
                    }
                }
            }
        }

        Status.LOADING -> {
            if (context is Activity && !context.isFinishing && !context.isDestroyed) {
                progressDialog?.show()
            }
            loading()
        }

        Status.ERROR -> {
            refreshLayout?.finishRefresh(false)
            progressDialog?.dismiss()
            error()
        }
    }
}

/**
 * Lighter handler for cached requests, with no layouts, dialog or toast throttling; a SUCCESS with
 * a non-success code calls error() and shows the message if a context is given.
 */
fun <T : BaseResult> handleCacheResponse(
    resource: Resource<out T>,
    context: Context? = null,
    error: () -> Unit = {},
    success: (data: T) -> Unit
) {
    when (resource.status) {
        Status.SUCCESS -> {
            when (resource.data?.code) {
                0, 200 -> {
                    resource.data?.let { data -> success.invoke(data) }
                }

                else -> {
                    error()
                    if (context != null) {
                        CommonUtils.showToast(context, resource.data?.msgText)
                    }
                }
            }
        }

        Status.LOADING -> {
            // A LOADING resource that already carries data with code 0 or 200 is passed to
            // success, so success can run twice for one request: once during loading and again on
            // SUCCESS. Any other code during loading is ignored.
            when (resource.data?.code) {
                0, 200 -> {
                    resource.data?.let { data -> success.invoke(data) }
                }

                else -> {

                }
            }
        }

        Status.ERROR -> {
            error()
        }

    }
}

/**
 * Starts the target with an Intent carrying no extras; the Fragment version uses its context,
 * which is null when the fragment is detached.
 */
inline fun <reified T : AppCompatActivity> Fragment.startPlainActivity(target: Class<T>) =
    startActivity(Intent(context, target))

inline fun <reified T : AppCompatActivity> AppCompatActivity.startPlainActivity(target: Class<T>) =
    startActivity(Intent(this, target))

inline fun <reified T : AppCompatActivity> AppCompatActivity.startPlainActivityForResult(
    target: Class<T>,
    requestCode: Int
) = startActivityForResult(Intent(this, target), requestCode)

/**
 * Non-generic forms taking any Activity class, for callers that do not hold an AppCompatActivity.
 */
fun startPlainActivity(activity: Activity, target: Class<out Activity>) =
    activity.startActivity(Intent(activity, target))

fun startPlainActivityForResult(activity: Activity, target: Class<out Activity>, requestCode: Int) =
    activity.startActivityForResult(Intent(activity, target), requestCode)

/**
 * Registers through setOnScrollListener, which replaces any listener earlier set that way.
 */
fun RecyclerView.setVerticalScrollListener(upToHide: (dy: Int) -> Unit, downToShow: (dy: Int) -> Unit) {
    setOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Moves of 5 px or less either way are ignored, so jitter does not toggle the UI; dy 8
            // calls upToHide and dy -8 calls downToShow.
            if (dy > 5) {
                upToHide(dy)
            } else if (dy < -5) {
                downToShow(dy)
            }
        }
    })
}

/**
 * Formats cents as a yuan string with two decimals; for non-negative amounts 1234 gives "12.34"
 * and 5 gives "0.05".
 */
fun Int.toYuan(): String {
    val rightPart = this % 100
    val formatPart = if (rightPart < 10) {
        "0$rightPart"
    } else {
        "$rightPart"
    }
    return "${this / 100}.$formatPart"
}

// toYuan(cent) for callers that pass the amount; the JVM name keeps it apart from Int.toYuan().
@JvmName("toYuanOf")
fun toYuan(cent: Int): String = cent.toYuan()

/**
 * Metres to kilometres with one decimal: 0 gives "0.0", any value from 1 to 99 is raised to "0.1",
 * and 1250 gives 1.25 rounded half-up to "1.3".
 */
fun Int.toKm(): String {
    return if (this == 0) {
        "0.0"
    } else if (this < 100) {
        "0.1"
    } else {
        // BigDecimal with HALF_UP avoids the scientific notation and half-even rounding that plain
        // Double formatting can produce.
        val dis = BigDecimal((this).toDouble() / 1000)
        dis.setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString()
    }
}

/**
 * Two-decimal form of toKm: 50 gives "0.10" and 1234 gives "1.23".
 */
fun Int.toKm2(): String {
    return if (this == 0) {
        "0.00"
    } else if (this < 100) {
        "0.10"
    } else {
        val dis = BigDecimal((this).toDouble() / 1000)
        dis.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
    }
}


/**
 * Below 1000 the raw metre count is shown, so 999 gives "999m"; from 1000 up the one-decimal toKm
 * is used, so 1250 gives "1.3km". toKmText2 follows the same rule with other unit labels.
 */
fun Int.toKmText(): String {
    return if (this < 1000) "${this}m" else "${this.toKm()}km"
}

fun Int.toKmText2(): String {
    return if (this < 1000) "${this}米" else "${this.toKm()}公里"
}



/**
 * Elements come out in the set's iteration order, not the order they were added.
 */
fun <T> HashSet<T>.toArrayList(): ArrayList<T> {
    return ArrayList<T>().apply {
        this@toArrayList.forEach {
            this.add(it)
        }
    }
}


/**
 * Caps a badge count: 100 and above show "99+", anything lower, including zero and negatives,
 * prints as is.
 */
fun formatDisplayCount(count: Int): String {
    return if (count > 99) {
        "99+"
    } else {
        count.toString()
    }
}

/**
 * Maps a stored navigation key to a fixed display label; null and unknown keys get the fallback
 * label.
 */
fun getUserNavigationName(type: String?): String {
    return when (type) {
        "gaode" -> "高德导航"
        "baidu" -> "百度导航"
        "lion" -> "小狮导航"
        "tencent" -> "腾讯导航"
        else -> "无"
    }
}

/**
 * Requests a single location fix and reports through LocationListener; a null context calls
 * error() at once and starts nothing.
 */
fun startOnceLocation(context: Context?, success: (userAddress: UserAddress) -> Unit, error: () -> Unit) {
    if (context == null) {
        error()
        return
    }
    // isOnceLocation makes the client stop after the first fix instead of streaming updates.
    val mLocationClientOption = AMapLocationClientOption().apply {
        isOnceLocation = true
    }
    // The application context is used so the client does not hold on to an Activity; the client
    // itself is handed to LocationListener together with both callbacks.
    AMapLocationClient(context.applicationContext).apply {
        setLocationOption(mLocationClientOption)
        setLocationListener(LocationListener(success, error, this))
        startLocation()
    }
}

/**
 * false gives GONE, which removes the view from layout; use setVisibleOrInvisible to keep its
 * space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
/**
 * false gives INVISIBLE, so the view keeps its space in the layout.
 */
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}
/**
 * Inverted flag compared with setVisibleOrInvisible: true hides the view with INVISIBLE and false
 * shows it.
 */
fun View.setInVisible(invisible: Boolean){
    visibility = if (invisible) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
}

/**
 * Each margin setter casts to ConstraintLayout.LayoutParams and throws ClassCastException when the
 * parent is another layout type.
 */
fun ViewGroup.setMarginTop(context: Context?, top: Int) {
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
    // top is a dimension resource id resolved to pixels; a null context sets the margin to 0. The
    // other three setters take raw pixels.
    val topHeight = context?.resources?.getDimension(top)?.toInt() ?: 0
    layoutParams.topMargin = topHeight
}
fun ViewGroup.setMarginRight(right:Int) {
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
    layoutParams.rightMargin = right
}
fun ViewGroup.setMarginBottom(bottom:Int) {
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
    layoutParams.bottomMargin = bottom
}
fun ViewGroup.setMarginLeft(left:Int) {
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
    layoutParams.leftMargin = left
}

/**
 * Maps an order type key to its label; both bus keys share one label, and null or unknown types
 * give "".
 */
fun sendTypeNewOrder(type: String?): String {
    return when (type) {
        "bus_direct" -> "班车"
        "instant" -> "专送"
        "downwind" ->
            if (SWITCH_PRE_ARRIVE_TIME) {
                "拼单"
            } else {
                "专送"
            }
        "bus_non_direct" ->"班车"

        else -> ""
    }
}

 /**
  * Null and unknown vehicle types fall back to the same label as "electric".
  */
 fun carOrder(type: String?): String {
    return when (type) {
        "electric" -> "电单车"
        "midvan", "minivan" -> "微面"
        else -> "电单车"
    }
}
 /**
  * True only for the two bus keys; every other value, null included, is false.
  */
 fun isBusOrder(type: String?): Boolean {
    return when (type) {
        "bus_direct","bus_non_direct" -> true
        "instant", "downwind" -> false
        else -> false
    }
}

/**
 * BUSINESS_TYPE_* constant to role label; null or any other value gives "".
 */
fun getUserRole(businessType: Int?): String {
    return when (businessType) {
        LionConstants.BUSINESS_TYPE_BRANCH -> "末端小狮哥（即时送模式）"
        LionConstants.BUSINESS_TYPE_SCHEDULING -> "末端小狮哥（排班模式）"
        LionConstants.BUSINESS_TYPE_COLLECT -> "揽件小狮哥"
        LionConstants.BUSINESS_TYPE_TRUNK -> "班车送小狮哥"
        else -> ""
    }
}

/**
 * Role key for the business type: both BRANCH and SCHEDULING map to "RIDER", so the key cannot
 * tell them apart.
 */
fun businessType(type: Int?): String {
    return when (type) {
        LionConstants.BUSINESS_TYPE_BRANCH -> "RIDER"
        LionConstants.BUSINESS_TYPE_SCHEDULING -> "RIDER"
        LionConstants.BUSINESS_TYPE_COLLECT -> "PACKAGE_DRIVER"
        LionConstants.BUSINESS_TYPE_TRUNK -> "BUS_DRIVER"
        else -> ""
    }
}

/**
 * Matches getUserRole except for the label of BUSINESS_TYPE_COLLECT.
 */
fun driverName(type: Int?): String {
    return when (type) {
        LionConstants.BUSINESS_TYPE_BRANCH -> "末端小狮哥（即时送模式）"
        LionConstants.BUSINESS_TYPE_SCHEDULING -> "末端小狮哥（排班模式）"
        LionConstants.BUSINESS_TYPE_COLLECT -> "揽收小狮哥"
        LionConstants.BUSINESS_TYPE_TRUNK -> "班车送小狮哥"
        else -> ""
    }
}

/**
 * Compares serviceName with the class names of up to 30 running services; no match, a null list or
 * any exception gives false.
 */
fun serviceIsRunning(context: Context, serviceName: String): Boolean {
    try {
        val myManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningService: List<ActivityManager.RunningServiceInfo>? =
            myManager.getRunningServices(30)
        if (runningService != null) {
            for (i in 0 until runningService.size) {
                if (TextUtils.equals(serviceName, runningService[i].service.className)) {
                    return true
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * Seconds from end_time to arrive_time, both parsed with the COMPLETE_MATH_TIME pattern; the
 * result is positive when end_time is earlier.
 */
fun arriveTimeDiff(item: OrderItem): Long {
    val arriveTime =
        DateFormatHelper.formatTimestamp(item.arrive_time, DateFormatHelper.Pattern.COMPLETE_MATH_TIME)
    val endTime = DateFormatHelper.formatTimestamp(item.end_time, DateFormatHelper.Pattern.COMPLETE_MATH_TIME)
    return (arriveTime - endTime) / 1000
}

/**
 * Seconds from now to the return time; the default arguments give 3620 seconds, and an empty
 * string on either side returns 0 without parsing.
 */
fun getReturnTripTime(
    nowTimestr: String = "2012-07-10 13:12:18",
    backTimestr: String = "2012-07-10 14:12:38"
): Long {
    if (nowTimestr.isNotEmpty() && backTimestr.isNotEmpty()) {
        val nowTime =
            DateFormatHelper.formatTimestamp(nowTimestr, DateFormatHelper.Pattern.COMPLETE_MATH_TIME)
        val backTime =
            DateFormatHelper.formatTimestamp(backTimestr, DateFormatHelper.Pattern.COMPLETE_MATH_TIME)
        return (backTime - nowTime) / 1000
    }
    return 0L
}


/**
 * Seconds left before the deadline: bus orders use arrive_time and all others, unknown types
 * included, use pre_pay_sign_time; service_time is subtracted, and a negative result means
 * overdue.
 */
fun getLeftArriveTime(item: OrderItem): Long {
    val type = when (item.order_type) {
        "instant","downwind" -> {
            false
        }
        "bus_direct","bus_non_direct" -> {
            true
        }
        else -> {
            false
        }
    }
    val arriveTimeStr = if (type) {
        item.arrive_time
    } else {
        item.pre_pay_sign_time
    }
    val endTime =
        DateFormatHelper.formatTimestamp(arriveTimeStr, DateFormatHelper.Pattern.COMPLETE_MATH_TIME)
    return (endTime - item.service_time) / 1000
}

/**
 * Bus orders are judged against expectTimeStr here, not arrive_time as in getLeftArriveTime, so
 * the two functions can use different fields for the same order.
 */
fun getCountingArriveType(item: OrderItem, leftTime: Long): ArriveTimeType {
    val endTime = item.end_time
    val type = when (item.order_type) {
        "instant","downwind" -> {
            false
        }
        "bus_direct","bus_non_direct" -> {
            true
        }
        else -> {
            false
        }
    }
    val arriveTimeStr = if (type) {
        item.expectTimeStr
    } else {
        item.pre_pay_sign_time
    }
    return getCountingArriveType(endTime, arriveTimeStr, leftTime)
}

/**
 * Order of checks matters: no deadline hides the time, a missing end_time means still in progress
 * and leftTime decides IN_TIME (above 0) or OUT_TIME (0 or below), and any end_time gives
 * BEFORE_TIME whatever leftTime is.
 */
fun getCountingArriveType(
    endTime: String?,
    arriveTime: String?,
    leftTime: Long
): ArriveTimeType {
    return if (arriveTime.isNullOrEmpty()) {
        ArriveTimeType.HIDDEN_TIME
    } else if (endTime.isNullOrEmpty() && leftTime > 0) {
        ArriveTimeType.IN_TIME
    } else if (endTime.isNullOrEmpty() && leftTime <= 0) {
        ArriveTimeType.OUT_TIME
    } else {
        ArriveTimeType.BEFORE_TIME
    }
}

/**
 * Seconds elapsed since timeStr, measured against DateUtil.now() parsed with the same pattern;
 * null or empty input gives 0.
 */
fun getIntervalTime(timeStr: String? = null): Long {
    return if (timeStr.isNullOrEmpty()) {
        0
    } else {
        val nowTime =
            DateFormatHelper.formatTimestamp(DateUtil.now(), DateFormatHelper.Pattern.COMPLETE_MATH_TIME)

        val startTime =
            DateFormatHelper.formatTimestamp(
                timeStr,
                DateFormatHelper.Pattern.COMPLETE_MATH_TIME
            )
        (nowTime - startTime) / 1000
    }
}

fun Long.arriveTimeStr(): String {
    // Seconds are rounded up to whole minutes, so 61 s gives 2 minutes. A zero minute part prints
    // "1分钟" when there are no hours, so 0 s gives "1分钟" and 3600 s gives "1小时". Callers pass abs() for overdue times
    // because negative minutes print nothing.
    val minute = ((this + 59) / 60).toInt()
    val hour = (minute) / 60
    val otherMinute = (minute) % 60
    val hourStr = if (hour > 0) {
        "${hour}小时"
    } else {
        ""
    }
    val otherMinuteStr = if (otherMinute > 0) {
        "${otherMinute}分钟"
    } else if (otherMinute == 0 && hour == 0) {
        "1分钟"
    } else {
        ""
    }
    return hourStr + otherMinuteStr
}

/**
 * Counts down as hours, minutes and seconds: 3725 gives "1时2分5秒". The minute part is always
 * printed, with 0 when none, and seconds are dropped when zero, so 3600 gives "1时0分".
 */
fun Long.restTimeStr(): String {
    val minute = (this / 60).toInt()
    val hour = (minute) / 60
    val otherMinute = (minute) % 60
    val second = (this % 60).toInt()

    val hourStr = if (hour > 0) {
        "${hour}时"
    } else {
        ""
    }
    val otherMinuteStr = if (otherMinute > 0) {
        "${otherMinute}分"
    } else {
        "0分"
    }
    val secondStr = if (second > 0) {
        "${second}秒"
    } else {
        ""
    }
    return hourStr + otherMinuteStr + secondStr
}

/**
 * Builds a labelled countdown: a positive value uses the first label and R.color.color_clock,
 * while zero or less uses the overdue label, R.color.color_E20000 and the absolute value. With
 * 3725 the result is "1时2分5秒", with only the numbers colored.
 */
fun Long.returnTipTimeStr(context: Context): SpannableStringBuilder {

    return SpannableStringBuilder().apply {
        var tipTime: Long
        val color = if (this@returnTipTimeStr > 0) {
            append("预计返程时间 :")
            tipTime = this@returnTipTimeStr
            R.color.color_clock
        } else {
            append("返程超时 :")
            tipTime = abs(this@returnTipTimeStr)
            // The alert sound plays whenever the overdue seconds are a whole number of minutes,
            // including 0, so a caller updating every second hears it once a minute.
            if (tipTime % 60 == 0L) {
                MediaPlayerHelper.getInstance().play(R.raw.return_time_out)
            }
            R.color.color_E20000
        }
        val second = tipTime % 60
        val minute = (tipTime / 60).toInt()
        val hour = (minute) / 60
        val otherMinute = (minute) % 60

        if (hour > 0) {
            append(
                getTimeSpannableString(
                    context,
                    "${hour}时",
                    '时',
                    color
                )
            )
        }
        // Both checks always pass because tipTime is non-negative, so minutes and seconds are
        // always shown; -90 gives "1分30秒" with no sound.
        if (otherMinute >= 0) {
            append(getTimeSpannableString(context, "${otherMinute}分", '分', color))
        }
        if (second >= 0) {
            append(getTimeSpannableString(context, "${second}秒", '秒', color))
        }

    }
}

/**
 * Renders an ArriveTimeType into the given views: the whole layout is GONE only for HIDDEN_TIME,
 * and each other type sets its own text, color and icon.
 */
fun setArriveTime(
    context: Context,
    arriveTimeType: ArriveTimeType,
    leftTime: Long,
    tvArriveTime: TextView,
    imageArriveTime: ImageView,
    layoutArriveTime: ViewGroup
) {
    layoutArriveTime.setVisible(arriveTimeType != ArriveTimeType.HIDDEN_TIME)
    when (arriveTimeType) {
        ArriveTimeType.IN_TIME -> {
            tvArriveTime.text = "${(leftTime).arriveTimeStr()}内送达"
            tvArriveTime.setTextColor(context.getColorKt(R.color.color_44D7B6))
            imageArriveTime.background = context.getDrawableKt(R.mipmap.ic_arrive_in_time)
        }
        ArriveTimeType.OUT_TIME -> {
            tvArriveTime.text = "已超时${(abs(leftTime).arriveTimeStr())}"
            tvArriveTime.setTextColor(context.getColorKt( R.color.color_FF5500))
            imageArriveTime.background = context.getDrawableKt( R.mipmap.ic_arrive_time_out)
        }
        ArriveTimeType.BEFORE_TIME -> {
            tvArriveTime.text = "已送达"
            tvArriveTime.setTextColor(context.getColorKt( R.color.color_FF9000))
            imageArriveTime.background = context.getDrawableKt( R.mipmap.ic_arrive_timely)
        }
        else -> {

        }
    }
}

/**
 * A null context does nothing; otherwise the device vibrates for vibrateDuration milliseconds.
 */
fun vibrate(context: Context?, vibrateDuration: Long) {
    if (context != null) {
        //震动
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(vibrateDuration)
    }
}


/**
 * Returns the text before the first occurrence of symbols, or the whole string when symbols is
 * absent: "a-b-c" with "-" gives "a". Null or empty input gives "".
 */
fun String?.subtractSymbols(symbols: String): String {
    return when {
        this.isNullOrEmpty() -> ""
        // split always returns at least one element, so this branch handles every non-empty
        // string.
        this.split(symbols).isNotEmpty() -> this.split(symbols)[0]
        else -> ""
    }
}

/**
 * True for a null context and for an Activity that is finishing or destroyed; other Context types
 * always count as alive.
 */
fun Context?.isDestroy(): Boolean {
    if (this == null) {
        return true
    }
    if (this is Activity) {
        // isDestroyed exists only from API 17, hence the version check before calling it.
        if (this.isFinishing || (Build.VERSION.SDK_INT >= 17 && this.isDestroyed)) {
            return true
        }
    }
    return false
}

fun Context.getColorKt(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.getDrawableKt(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

// 构建环境名与生产环境名比较
fun isProduction(): Boolean {
    return TextUtils.equals("prod", "prod")
}

/**
 * Resolves the color resource through ContextCompat at creation time, so the span holds a fixed
 * color int.
 */
fun getForegroundColorSpan(context: Context, colorRes: Int): ForegroundColorSpan {
    return ForegroundColorSpan(context.getColorKt(colorRes))
}

// context.getForegroundColorSpan(colorRes) form; the JVM name keeps it apart from the function above.
@JvmName("getForegroundColorSpanOf")
fun Context.getForegroundColorSpan(colorRes: Int): ForegroundColorSpan = getForegroundColorSpan(this, colorRes)

/**
 * The prefix and toName stay unstyled; only string is colored, and SPAN_EXCLUSIVE_INCLUSIVE means
 * text appended right after it also takes that color.
 */
fun getAdressSpannableString(context: Context, toName: String, string: String): SpannableStringBuilder {
    return SpannableStringBuilder().apply {
        val spannableString = SpannableString(string).apply {
            setSpan(
                getForegroundColorSpan(context, R.color.black_max),
                0,
                string.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        append("回程目的地 ：" + toName)
        append(spannableString)
    }
}

/**
 * Colors the part before the first timeFlag: "12分" with '分' colors characters 0 to 2, leaving the
 * unit plain. timeString must contain timeFlag.
 */
fun getTimeSpannableString(
    context: Context,
    timeString: String,
    timeFlag: Char,
    colorRes: Int
): SpannableString {
    return SpannableString(timeString).apply {
        val length = indexOf(timeFlag)
        setSpan(getForegroundColorSpan(context, colorRes), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }
}

//安全转带逗号string  为 LatLng
fun safeToLatLng(location: String?): LatLng {
    // Input is read as "longitude,latitude": "120.1,30.2" gives LatLng(30.2, 120.1). Null input or
    // fewer than two parts gives (0.0, 0.0).
    val array = location?.split(",")
    if (array.isNullOrEmpty() || array.size < 2) {
        return LatLng(0.0, 0.0)
    }
    // Each part goes through isNumeric, so a leading space or minus sign turns that coordinate
    // into 0.0.
    val longitude = array[0].safeToDouble()
    val latitude = array[1].safeToDouble()
    return LatLng(latitude, longitude)
}

/**
 * Location takes longitude first, the reverse of LatLng's order.
 */
fun safeToLocation(location: String?): Location {
    val latLng = safeToLatLng(location)
    return Location(latLng.longitude, latLng.latitude)
}

//安全转 string 为 double
fun String?.safeToDouble(): Double {
    return if (this != null && this.isNumeric()) {
        this.toDouble()
    } else {
        0.0
    }
}

/**
 * Parsed as Double and truncated, so "3.9" gives 3; parseInt would give 0 for the same input.
 */
fun String?.safeToInt(): Int {
    return if (this != null && this.isNumeric()) {
        this.toDouble().toInt()
    } else {
        0
    }
}

/**
 * Accepts only unsigned decimals: "12", "0.5" and ".5" match, while "5.", "-3", "1e3" and text
 * with spaces do not.
 */
fun String?.isNumeric(): Boolean {
    if (this.isNullOrEmpty()){
        return false
    }
    var pattern = Pattern.compile("[0-9]*\\.?[0-9]+")
    return pattern.matcher(this).matches()
}

/**
 * Returns null if either coordinate is exactly 0.0, which matches the (0.0, 0.0) fallback of
 * safeToLatLng.
 */
fun changeLatLng(latitude: Double, longitude: Double): LatLng? {
    return if (latitude != 0.0 && longitude != 0.0) {
        LatLng(latitude, longitude)
    } else {
        null
    }
}

/**
 * Valid coordinates take priority, so an address with a position opens in edit mode even when a
 * keyword is given.
 */
fun getLoadMapType(keyword: String?, latitude: Double, longitude: Double): LoadMapType {
    return when {
        changeLatLng(latitude, longitude) != null -> {
            LoadMapType.EDIT_ADDRESS
        }
        TextUtils.isEmpty(keyword) -> {
            LoadMapType.ADD_ADDRESS_WITHOUT_KEYWORD
        }
        else -> {
            LoadMapType.ADD_ADDRESS_WITH_KEYWORD
        }
    }
}

/**
 * Colors and styles the first occurrence of flag: "Total 3 items" with flag "3" styles characters
 * 6 to 7. flag must occur in message.
 */
fun getSpannableString(
    context: Context,
    message: String,
    flag: String,
    colorRes: Int,
    typeface: Int = Typeface.NORMAL
): SpannableString {
    return SpannableString(message).apply {
        val sIndex = message.indexOf(flag)
        val eIndex = sIndex + flag.length
        setSpan(
            getForegroundColorSpan(context, colorRes),
            sIndex,
            eIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            StyleSpan(typeface),
            sIndex,
            eIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    }
}

/**
 * Accepts only whole-number text; "3.5" or "" prints a stack trace and returns 0.
 */
fun parseInt(text: String): Int {
    return try {
        text.toInt()
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

/**
 * Checks only the GPS provider, so network-based location being on does not count; a null context
 * or an exception gives false.
 */
fun gpsIsOpen(context: Context?): Boolean {
    if (context != null) {
        try {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return false
}

/**
 * todayStart and todayEnd append fixed times to DateUtil.today(), so together they bound the
 * current day to the second.
 */
fun todayStart(): String{
    return DateUtil.today() + " 00:00:00"
}

fun todayEnd(): String{
    return DateUtil.today() + " 23:59:59"
}

/**
 * 判断是否是主进程启动
 */
fun isMainProcess(context: Context?): Boolean {
    // The main process name matches the package name, while secondary processes carry a suffix, so
    // an equal name means main process; a null context gives false.
    return if (context == null) {
        false
    } else {
        TextUtils.equals(getProcessNameWithContext(context), context.packageName)
    }
}

/**
 * 获取当前进程名，获取失败时返回空字符串
 */
fun getProcessNameWithContext(context: Context?): String {
    return try {
        if (context == null) {
            return Uri.EMPTY.toString()
        }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE)
        return if (am != null) {
            val pid = android.os.Process.myPid()
            var processName = Uri.EMPTY.toString()
            // Finds the entry whose pid is this process; a null process list throws inside the try
            // and falls through to the catch's fallback.
            for (process in (am as ActivityManager).runningAppProcesses) {
                if (process.pid == pid) {
                    processName = process.processName
                    break
                }
            }
            processName
        } else {
            Uri.EMPTY.toString()
        }
    } catch (e: Exception) {
        LogUtil.e(e.message)
        Uri.EMPTY.toString()
    }
}

/**
 * Both values are evaluated before the call, unlike a Kotlin if expression, so neither argument
 * should have side effects that depend on bool.
 */
fun <T> ternaryOperator(bool: Boolean, trueReturn: T, falseReturn: T): T =
    if (bool) trueReturn else falseReturn
