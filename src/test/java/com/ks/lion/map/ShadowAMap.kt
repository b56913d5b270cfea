// Stand-in (Robolectric shadow) for AMap's native map renderer; see the class comment and the README.
package com.ks.lion.map

import android.graphics.Point
import android.os.Handler
import android.os.Looper
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.Projection
import com.amap.api.maps.model.AMapGestureListener
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage
import com.autonavi.amap.mapcore.interfaces.IProjection
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.util.WeakHashMap
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.tan

/**
 * The map renderer: AMap's map object (3dmap 7.7.0) without its native GL engine, which never starts
 * under Robolectric. The served class keeps markers and polylines, but camera moves wait for the
 * engine, so the camera stays put, the projection answers (0, 0) and no camera change is reported.
 * Here the camera is plain state on a Web Mercator plane as large as the screen: moves and
 * animations set it at once and report the change (and that the map is stable) on the main thread;
 * the projection converts with it. Markers and polylines are still made by the served class; the
 * shadow lists them as on the map (markers until removed, polylines until the map is cleared).
 */
@Implements(AMap::class)
class ShadowAMap {
    @RealObject
    lateinit var realMap: AMap

    /** Where the served map starts before any move: Beijing at zoom 10. */
    var camera = CameraPosition(LatLng(39.92421106207774, 116.39786327434547), 10f, 0f, 0f)
        private set
    private val added = mutableListOf<Marker>()
    /** The markers on the map: added and not removed since. */
    val markers: List<Marker> get() = added.filter { !it.isRemoved }
    /** The polylines added since the last clear. */
    val polylines = mutableListOf<Polyline>()
    private val cameraListeners = mutableListOf<AMap.OnCameraChangeListener>()
    private var gestureListener: AMapGestureListener? = null

    @Implementation
    fun getCameraPosition(): CameraPosition = camera

    @Implementation
    fun moveCamera(update: CameraUpdate) = move(update)

    @Implementation
    fun animateCamera(update: CameraUpdate) = move(update)

    @Implementation
    fun animateCamera(update: CameraUpdate, callback: AMap.CancelableCallback?) {
        move(update)
        callback?.let { main.post { it.onFinish() } }
    }

    @Implementation
    fun animateCamera(update: CameraUpdate, duration: Long, callback: AMap.CancelableCallback?) = animateCamera(update, callback)

    @Implementation
    fun setOnCameraChangeListener(listener: AMap.OnCameraChangeListener?) {
        cameraListeners.clear()
        listener?.let { cameraListeners.add(it) }
    }

    @Implementation
    fun addOnCameraChangeListener(listener: AMap.OnCameraChangeListener) {
        cameraListeners.add(listener)
    }

    @Implementation
    fun setAMapGestureListener(listener: AMapGestureListener?) {
        gestureListener = listener
    }

    @Implementation
    fun getProjection(): Projection {
        val projection = Projection(null as IProjection?)
        Shadow.extract<ShadowProjection>(projection).map = this
        return projection
    }

    @Implementation
    fun addMarker(options: MarkerOptions): Marker =
        reflector(AMapReflector::class.java, realMap).addMarker(options).also { added.add(it) }

    @Implementation
    fun addPolyline(options: PolylineOptions): Polyline =
        reflector(AMapReflector::class.java, realMap).addPolyline(options).also { polylines.add(it) }

    @Implementation
    fun clear() {
        reflector(AMapReflector::class.java, realMap).clear()
        added.clear()
        polylines.clear()
    }

    @Implementation
    fun clear(keepMyLocation: Boolean) {
        reflector(AMapReflector::class.java, realMap).clear(keepMyLocation)
        added.clear()
        polylines.clear()
    }

    private fun move(update: CameraUpdate) {
        ShadowCameraUpdateFactory.moves[update]?.let { setCamera(it(camera)) }
    }

    /** Sets the camera; then, as the map view does once it has settled, reports the change and that the map is stable. */
    private fun setCamera(position: CameraPosition) {
        camera = position
        main.post {
            cameraListeners.toList().forEach {
                it.onCameraChange(position)
                it.onCameraChangeFinish(position)
            }
            gestureListener?.onMapStable()
        }
    }

    /** Screen pixels of [latLng] with the camera's target at the centre of the screen. */
    fun toScreen(latLng: LatLng): Point {
        val (w, h) = viewport()
        val size = worldSize(camera.zoom)
        return Point(
            (w / 2 + (x(latLng.longitude) - x(camera.target.longitude)) * size).toInt(),
            (h / 2 + (y(latLng.latitude) - y(camera.target.latitude)) * size).toInt()
        )
    }

    fun fromScreen(point: Point): LatLng {
        val (w, h) = viewport()
        val size = worldSize(camera.zoom)
        return LatLng(
            latitude(y(camera.target.latitude) + (point.y - h / 2) / size),
            longitude(x(camera.target.longitude) + (point.x - w / 2) / size)
        )
    }

    @ForType(AMap::class)
    interface AMapReflector {
        @Direct
        fun addMarker(options: MarkerOptions): Marker

        @Direct
        fun addPolyline(options: PolylineOptions): Polyline

        @Direct
        fun clear()

        @Direct
        fun clear(keepMyLocation: Boolean)
    }

    companion object {
        private val main get() = Handler(Looper.getMainLooper())

        /** The map is as large as the screen. */
        fun viewport(): Pair<Double, Double> =
            RuntimeEnvironment.getApplication().resources.displayMetrics.let { it.widthPixels.toDouble() to it.heightPixels.toDouble() }

        /** Pixels round the world at [zoom]: 256 at zoom 0, doubling each level. */
        fun worldSize(zoom: Float) = 256.0 * Math.pow(2.0, zoom.toDouble())

        // Web Mercator, 0..1 across and down
        fun x(lng: Double) = (lng + 180) / 360
        fun y(lat: Double) = (1 - ln(tan(Math.toRadians(lat)) + 1 / Math.cos(Math.toRadians(lat))) / PI) / 2
        fun longitude(x: Double) = x * 360 - 180
        fun latitude(y: Double) = Math.toDegrees(atan(Math.sinh(PI * (1 - 2 * y))))
    }
}

/** The projection of a map whose camera ShadowAMap keeps. */
@Implements(Projection::class)
class ShadowProjection {
    var map: ShadowAMap? = null

    @Implementation
    fun __constructor__(projection: IProjection?) {
    }

    @Implementation
    fun toScreenLocation(latLng: LatLng): Point = map!!.toScreen(latLng)

    @Implementation
    fun fromScreenLocation(point: Point): LatLng = map!!.fromScreen(point)
}

/**
 * The camera moves the app asks CameraUpdateFactory for, kept as plain functions of the current
 * camera (the served factory builds messages for the GL engine).
 */
@Implements(CameraUpdateFactory::class)
class ShadowCameraUpdateFactory {
    companion object {
        /** What each update made here does to the camera. */
        val moves = WeakHashMap<CameraUpdate, (CameraPosition) -> CameraPosition>()

        private fun update(move: (CameraPosition) -> CameraPosition): CameraUpdate =
            ReflectionHelpers.callConstructor(CameraUpdate::class.java, ClassParameter.from(AbstractCameraUpdateMessage::class.java, null))
                .also { moves[it] = move }

        @JvmStatic
        @Implementation
        fun newLatLng(latLng: LatLng): CameraUpdate = update { CameraPosition(latLng, it.zoom, it.tilt, it.bearing) }

        @JvmStatic
        @Implementation
        fun changeLatLng(latLng: LatLng): CameraUpdate = newLatLng(latLng)

        @JvmStatic
        @Implementation
        fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = update { CameraPosition(latLng, zoom, it.tilt, it.bearing) }

        @JvmStatic
        @Implementation
        fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate =
            newLatLngBoundsRect(bounds, padding, padding, padding, padding)

        @JvmStatic
        @Implementation
        fun newLatLngBoundsRect(bounds: LatLngBounds, left: Int, right: Int, top: Int, bottom: Int): CameraUpdate = update {
            // the bounds' centre, at the closest zoom (3 to 20) at which they fit inside the padding
            val (w, h) = ShadowAMap.viewport()
            val sw = bounds.southwest
            val ne = bounds.northeast
            val across = ShadowAMap.x(ne.longitude) - ShadowAMap.x(sw.longitude)
            val down = ShadowAMap.y(sw.latitude) - ShadowAMap.y(ne.latitude)
            val fit = min((w - left - right).coerceAtLeast(1.0) / across, (h - top - bottom).coerceAtLeast(1.0) / down)
            val zoom = log2(fit / 256).coerceIn(3.0, 20.0).toFloat()
            val centre = LatLng(
                ShadowAMap.latitude((ShadowAMap.y(sw.latitude) + ShadowAMap.y(ne.latitude)) / 2),
                (sw.longitude + ne.longitude) / 2
            )
            CameraPosition(centre, zoom, it.tilt, it.bearing)
        }
    }
}
