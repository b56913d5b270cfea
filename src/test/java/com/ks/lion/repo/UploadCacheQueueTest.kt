/*
 * Checks that a queued photo upload survives a failed round and is replayed by a later one. The
 * test logs in through the real login screen and queues an UploadCacheTask for a file in the app's
 * upload folder. It then opens MainActivity, which runs the first upload round. The `lion.cos.dir`
 * system property sets the folder the cloud storage writes to. Pointing it at a regular file makes
 * the first round fail; pointing it at `cosRoot` before the 5-minute timer fires makes the second
 * round succeed. tearDown stops the server and clears the property.
 */
package com.ks.lion.repo

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ks.account.R
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.ui.activity.LionLoginActivity
import com.ks.account.ui.widget.AccountInputView
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.JPushReceiver
import com.ks.lion.di.AppInjection
import com.ks.lion.repo.db.table.UploadCacheTask
import com.ks.lion.ui.MainActivity
import com.ks.lion.ui.photo.TakePhotoTaskDelegate
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The queue of photo uploads that MainActivity replays: a failed upload stays queued until a later round succeeds. */
@RunWith(RobolectricTestRunner::class)
class UploadCacheQueueTest {
    private lateinit var server: BackendServer
    /**
     * JUnit builds a new instance for each test method, so each test gets its own temporary
     * storage root.
     */
    private val cosRoot = Files.createTempDirectory("lion-cos").toFile()

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
    }

    @After
    fun tearDown() {
        server.stop()
        // Without this, later tests in the same JVM would inherit the storage folder pointed at
        // here.
        System.clearProperty("lion.cos.dir")
    }

    /** Logs the branch rider in on the login screen; returns the intent that opens MainActivity. */
    private fun logIn(): Intent {
        val login = Robolectric.buildActivity(LionLoginActivity::class.java).setup().get()
        login.findViewById<AccountInputView>(R.id.edt_username).findViewById<EditText>(R.id.input_text).setText("13800000001")
        login.findViewById<AccountInputView>(R.id.edt_password).findViewById<EditText>(R.id.input_text).setText("lion1234")
        // The protocol box is ticked before login is tapped.
        login.findViewById<ImageView>(R.id.btn_agree_protocol).performClick()
        login.findViewById<Button>(R.id.btn_login).performClick()
        var intent: Intent? = null
        // `nextStartedActivity` takes each started intent off the queue. Intents for other screens
        // are dropped, and the loop ends on the first intent for MainActivity.
        waitOnMainLooper { intent = shadowOf(login).nextStartedActivity; intent?.component?.className == MainActivity::class.java.name }
        return intent!!
    }

    /**
     * Reads the task table once, through a temporary observer. An empty list also ends the wait,
     * which is why the last check can poll this until it returns nothing.
     */
    private fun storedTasks(repo: Repository): List<UploadCacheTask> {
        var tasks: List<UploadCacheTask>? = null
        val live = repo.getAllUploadCacheTasks()
        val observer = Observer<List<UploadCacheTask>> { tasks = it }
        live.observeForever(observer)
        waitOnMainLooper { tasks != null }
        // Removing the observer keeps repeated calls inside `waitOnMainLooper` from stacking up
        // observers.
        live.removeObserver(observer)
        return tasks!!
    }

    @Test
    fun failedPhotoUploadStaysQueuedAndIsReplayedOnTheNextRound() {
        val intent = logIn()
        // The test polls this object's fields later, so it follows the server's record as the
        // upload rounds change it.
        val order = server.state().order("KS2104")
        // The Repository of the app's graph, the one MainActivity gets injected.
        val repo = JPushReceiver().also { AppInjection.inject(it, RuntimeEnvironment.getApplication()) }.repo
        // A pick-up photo left in the app's upload folder and queued, as the photo screen leaves it.
        val photo = File(RuntimeEnvironment.getApplication().externalCacheDir, "tencent-cloud/KS2104_1.jpg")
        photo.parentFile!!.mkdirs()
        photo.writeBytes(byteArrayOf(1, 2, 3))
        // `images` holds only the file name, so the uploader must find the file by name in the
        // upload folder written above.
        val task = UploadCacheTask(order_code = "KS2104", operation_type = TakePhotoTaskDelegate.OPERATION_RECEIVE, images = arrayListOf(photo.name))
        val saved = MutableLiveData<Long>()
        repo.saveUploadCacheTask(task, saved)
        // Waiting for the saved id makes sure the task is stored before MainActivity opens and
        // starts its first round.
        waitOnMainLooper { saved.value != null }

        // First round (when MainActivity opens): the cloud storage cannot store the file.
        System.setProperty("lion.cos.dir", File(cosRoot, "not-a-folder").apply { writeText("") }.path)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitOnMainLooper { order.failedPhotoUploads > 0 }
        // After the failure the task is still in the queue, and the server has recorded no photo
        // for the order.
        assertEquals(listOf("KS2104"), storedTasks(repo).map { it.order_code })
        assertTrue(order.photos.isEmpty())

        // Next round (the 5-minute timer): the storage works again.
        System.setProperty("lion.cos.dir", cosRoot.path)
        // Advancing the main looper clock by five minutes fires the activity's upload timer
        // without any real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        waitOnMainLooper { order.photos["TOOK"] == listOf(photo.name) }
        // Once the upload succeeds, the task is removed from the queue.
        waitOnMainLooper { storedTasks(repo).isEmpty() }
        // The file lands under `cosRoot`, at the bucket and folder path the storage uses.
        assertTrue(File(cosRoot, "demo-bucket-1000000000/taiyuan/KS2104_1.jpg").isFile)
    }
}
