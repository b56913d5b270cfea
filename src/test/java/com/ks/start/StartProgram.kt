package com.ks.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.waitOnMainLooper
import com.ks.lion.background.ShadowAMapLocationClient
import com.ks.lion.map.ShadowAMap
import com.ks.lion.map.ShadowCameraUpdateFactory
import com.ks.lion.map.ShadowGeocodeSearch
import com.ks.lion.map.ShadowPoiSearch
import com.ks.lion.map.ShadowProjection
import com.ks.lion.map.ShadowRouteSearch
import com.ks.lion.ui.SplashActivity
import org.robolectric.Shadows.shadowOf
import com.ks.account.ui.activity.LionLoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (left out of the normal test run): starts the backend stand-in, points the
 * app's environment at it, starts the program from its launcher (splash, login as the rider given by
 * -Drider=PHONE, then that rider's main screen), prints what each screen shows and saves a PNG of it.
 * The map, AMap's search services and the GPS are the tests' stand-ins (README), as AMap's hosts are
 * not reached from here.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowAMap::class, ShadowProjection::class, ShadowCameraUpdateFactory::class, ShadowRouteSearch::class,
    ShadowGeocodeSearch::class, ShadowPoiSearch::class, ShadowAMapLocationClient::class])
class StartProgram {
    @Test
    fun start() {
        val server = startBackendAndPointAppAtIt()
        println("backend stand-in: ${server.url()}")
        deviceGrantsWhatSplashAsks()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash)
        val login = Robolectric.buildActivity(LionLoginActivity::class.java, follow(splash, LionLoginActivity::class.java)).setup().get()
        show(login)
        val phone = System.getProperty("rider", "13800000001")
        println("logging in as $phone")
        val loggedIn = logIn(phone)
        var next: Intent? = null
        waitOnMainLooper { next = shadowOf(loggedIn).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
        // let the main screen load its first data from the stand-in
        val end = System.currentTimeMillis() + 3_000
        waitOnMainLooper { System.currentTimeMillis() > end }
        show(main)
        server.stop()
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}")
        printTexts(root)
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && (view.text.isNotEmpty() || view.hint?.isNotEmpty() == true)) {
            println("  ${view.javaClass.simpleName}: ${view.text.ifEmpty { "(${view.hint})" }}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
