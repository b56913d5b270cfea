/*
 * Runs a camera screen that captures one to five photos into numbered slots, watermarks and
 * compresses each capture, and hands the resulting file names, and in the normal mode the capture
 * locations, to a business delegate chosen from the launching intent. Each slot keeps parallel
 * state in this activity: a raw capture file, a compressed file, a location and a Glide signature,
 * plus its index string in fileIndexSet once filled. A shutter tap runs takePhoto, then
 * CameraFragment, then ImageSaveListener, which compresses on an IO thread and updates the slot on
 * the UI thread. Delete icons shift later slots down, and a change-image mode preloads existing
 * photos into the slots.
 */
package com.ks.lion.ui.photo

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.signature.ObjectKey
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.CryptoUtil
import com.ks.common.utils.OnceClickStrategy
import com.ks.common.utils.PhotoManager
import com.ks.common.utils.RxSchedulerHelper
import com.ks.lion.BaseActivity
import com.ks.lion.GlideApp
import com.ks.lion.LionApp
import com.ks.lion.R
import com.ks.lion.repo.data.Location
import com.ks.lion.setVisible
import com.ks.lion.ui.refund.helper.RefundTakePhotoDelegate
import com.ks.lion.ui.refund.viewmodel.RefundViewModel
import com.ks.lion.widgets.CameraFlashView
import com.ks.lion.widgets.SelectableImageViewGroup
import com.stfalcon.imageviewer.StfalconImageViewer
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import timber.log.Timber

/**
 * Activity that owns every slot's state, while the delegate supplies the slot count, minimum,
 * names, watermarks and the submit action. The five slots are kept as five parallel groups of
 * fields, not as an array, so any change to one slot's handling has to be repeated for each of its
 * five copies in the delete handlers, the change-image preload, onImageSaved and resetDelImage.
 */
class TakePhotoActivity : BaseActivity() {
    /**
     * Intent values: 0, 1 and 3 pick the delegate in onCreate. 2 is compared only against the
     * separate change-image extra; passed as the business type, it falls to the task delegate like
     * any other unknown value.
     */
    companion object {
        /**
         * 用于启动普通业务扫码拍照
         */
        const val BUSINESS_TYPE_TASK = 0

        /**
         * 用于启动赠金业务扫码拍照
         */
        const val BUSINESS_TYPE_GOLD = 1

        /**
         * 用于启动普通业务改图
         */
        const val BUSINESS_TYPE_CHANGEIMG = 2

        /**
         * 用于启动退款业务扫码拍照
         */
        const val BUSINESS_TYPE_REFUND = 3

        /**
         * Read with getIntExtra and a default of BUSINESS_TYPE_TASK, so an intent without this
         * extra opens the task flow.
         */
        const val EXTRA_BUSINESS_TYPE = "com.ks.lion.TakePhotoActivity.EXTRA_BUSINESS_TYPE"

        /**
         * Defaults to -1 when absent. Only the value BUSINESS_TYPE_CHANGEIMG (2) switches
         * initialView and the submit button into change-image mode; any other value keeps the
         * normal flow.
         */
        const val EXTRA_BUSINESS_CHANGEIMG_TYPE =
            "com.ks.lion.TakePhotoActivity.EXTRA_BUSINESS_CHANGEIMG_TYPE"
    }

    /**
     * Builds both view models in onCreate through ViewModelProvider, so they are scoped to this
     * activity rather than used as injected.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Injected, then overwritten in onCreate by the ViewModelProvider instance, which is the one
     * handed to the task and gold delegates.
     */
    @Inject
    lateinit var viewModel: TakePhotoViewModel

    /**
     * Also overwritten in onCreate; only the refund delegate receives it.
     */
    @Inject
    lateinit var refundViewModel: RefundViewModel

    /**
     * photoPath is the directory for every file this screen touches: raw captures, compressed
     * copies and downloaded default photos.
     */
    @Inject
    lateinit var photoManager: PhotoManager

    /**
     * Nullable, but onCreate always sets it from the intent, defaulting to -1; the null checks
     * elsewhere never see null after onCreate.
     */
    private var businessChangeimgType: Int? = -1
    /**
     * Set once in onCreate before initialView; almost every handler reads it, so nothing that uses
     * it may run before that assignment.
     */
    internal lateinit var businessDelegate: TakePhotoBusiness

    /**
     * Created and added in onCreate; takePhoto and the flash listener forward to it.
     */
    private lateinit var cameraFrag: CameraFragment

    /**
     * Raw capture files, one per slot, named in onCreate from constant strings and renamed by
     * takePhoto on every capture, with the capture time added. The full-screen viewers open
     * these raw files only for an empty slot.
     */
    internal lateinit var firstPhotoFile: File
    internal lateinit var secondPhotoFile: File
    internal lateinit var thirdPhotoFile: File
    internal lateinit var fourPhotoFile: File
    internal lateinit var fivePhotoFile: File

    /**
     * A non-null value means the slot holds a photo. Its name is what submit sends, its presence
     * drives the delete icon in resetDelImage, and the viewer opens it when set. Deletes move
     * these values toward slot one.
     */
    internal var firstPhotoFileCompressed: File? = null
    internal var secondPhotoFileCompressed: File? = null
    internal var thirdPhotoFileCompressed: File? = null
    internal var fourPhotoFileCompressed: File? = null
    internal var fivePhotoFileCompressed: File? = null

    /**
     * Filled in onImageSaved only when fine location is granted; without the permission the slot
     * keeps whatever it held before, which may be a location moved in by a delete. Deletes shift
     * these along with the files.
     */
    internal var firstPhotoFileLocation: Location? = null
    internal var secondPhotoFileLocation: Location? = null
    internal var thirdPhotoFileLocation: Location? = null
    internal var fourPhotoFileLocation: Location? = null
    internal var fivePhotoFileLocation: Location? = null

    /**
     * Holds the indexes "0" to "4" of slots that have a compressed photo. onImageSaved reads its
     * size before adding to decide when to show the submit layout, and each delete removes the
     * index of the slot that becomes empty, so the size tracks the count of filled slots. Adding
     * an index already present, as on a retake, changes nothing.
     */
    internal var fileIndexSet = HashSet<String>()

    /**
     * Glide signatures, one per slot. setPic loads only when the signature is non-null, and a new
     * timestamp key makes Glide reload even when a file path is reused. A delete moves a signature
     * together with its file so the moved thumbnail keeps the same cache key.
     */
    internal var imgSign1: ObjectKey? = null
    internal var imgSign2: ObjectKey? = null
    internal var imgSign3: ObjectKey? = null
    internal var imgSign4: ObjectKey? = null
    internal var imgSign5: ObjectKey? = null


    /**
     * Each holds the most recent viewer opened for its slot; every thumbnail tap builds and shows
     * a new one.
     */
    internal lateinit var firstViewer: StfalconImageViewer<File>
    internal lateinit var secondViewer: StfalconImageViewer<File>
    internal lateinit var thirdViewer: StfalconImageViewer<File>
    internal lateinit var fourViewer: StfalconImageViewer<File>
    internal lateinit var fiveViewer: StfalconImageViewer<File>

    /**
     * Order matters here: the view models must exist before a delegate is built with them, the
     * delegate must read the intent before its photo counts are checked, and the five raw files
     * must be named before any capture, because onImageSaved reads all five lateinit fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_take_photo)
        setTitle("拍照")
        // Replaces the injected instances so both view models come from this activity's
        // ViewModelProvider with the injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TakePhotoViewModel::class.java)
        refundViewModel = ViewModelProvider(this, viewModelFactory).get(RefundViewModel::class.java)
        // Picks the delegate: gold and refund have their own delegates, and every other value,
        // including an absent extra, uses the task delegate.
        val extraBusinessType = intent.getIntExtra(EXTRA_BUSINESS_TYPE, BUSINESS_TYPE_TASK)
        businessChangeimgType = intent.getIntExtra(EXTRA_BUSINESS_CHANGEIMG_TYPE, -1)
        businessDelegate = when (extraBusinessType) {
            BUSINESS_TYPE_GOLD -> TakePhotoGoldDelegate(this, viewModel, loadingDialog)
            BUSINESS_TYPE_REFUND -> RefundTakePhotoDelegate(this, refundViewModel, loadingDialog)
            else -> TakePhotoTaskDelegate(this, viewModel, loadingDialog)
        }
        // Runs before the max-photo check, so a delegate may take its counts from the intent.
        businessDelegate.onCreate(intent)

        // The screen has exactly five slots, so a max outside 1 to 5 throws
        // IllegalArgumentException here, which ends onCreate before any view is wired.
        if (businessDelegate.getMaxPhotoNumber() < 1 || businessDelegate.getMaxPhotoNumber() > 5) {
            throw IllegalArgumentException("TakePhotoActivity 只支持1-5张照片")
        }

        // Adds the camera preview fragment into the container; takePhoto later calls takePicture
        // on this instance.
        cameraFrag = CameraFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, cameraFrag)
            .commit()

        //预存照片文件
        firstPhotoFile =
            File(photoManager.photoPath, CryptoUtil.nameToMD5("firstPic") + ".jpg")
        // Initial raw names hash fixed strings, so they are the same on every launch; takePhoto
        // replaces each slot's file with a time-stamped name on its first capture.
        secondPhotoFile =
            File(photoManager.photoPath, CryptoUtil.nameToMD5("secondPic") + ".jpg")
        thirdPhotoFile =
            File(photoManager.photoPath, CryptoUtil.nameToMD5("thirdPic") + ".jpg")
        fourPhotoFile =
            File(photoManager.photoPath, CryptoUtil.nameToMD5("fourPic") + ".jpg")
        fivePhotoFile =
            File(photoManager.photoPath, CryptoUtil.nameToMD5("fivePic") + ".jpg")

        // Runs last, since it reads the delegate, the view models and the slot fields set above.
        initialView()
    }

    /**
     * Marks the app as on the photo screen while this activity is visible; onStop and finish clear
     * the flag.
     */
    override fun onStart() {
        super.onStart()
        LionApp.setTakePhoto(true)
    }

    override fun onRestart() {
        super.onRestart()
        LionApp.setTakePhoto(true)
    }


    /**
     * Clears the flag whenever the screen leaves view, even if the activity will come back and set
     * it again in onStart.
     */
    override fun onStop() {
        super.onStop()
        LionApp.setTakePhoto(false)
    }

    /**
     * Clears the current order code when the activity is destroyed, covering exits that do not
     * call finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        LionApp.setCurrentTakePhotoOrderCode(null)
    }

    /**
     * Clears both app-wide values as soon as finish is called instead of waiting for onStop and
     * onDestroy.
     */
    override fun finish() {
        super.finish()
        LionApp.setTakePhoto(false)
        LionApp.setCurrentTakePhotoOrderCode(null)
    }

    /**
     * Wires the whole screen: slot titles and hidden slots by max count, the five delete handlers,
     * default or change-image photos, the shutter, flash, back, submit and retake buttons, the
     * slot-order guard and the full-screen viewers. It reads the delegate throughout, so it must
     * run after onCreate has set it.
     */
    private fun initialView() {
        findViewById<Button>(R.id.btn_submit).text = businessDelegate.getSubmitButtonName()
        findViewById<TextView>(R.id.tv_take_photo_prompt).text = businessDelegate.getTakePhotoPrompt()

        // initTitles takes three titles, so at most the first three names are shown; a max of 3 or
        // more needs at least three entries in getPhotoNames(), a max of 2 needs two and a max of
        // 1 needs one, or the index access throws. Lower counts pass empty strings and remove the
        // unused slot views from the right.
        when (businessDelegate.getMaxPhotoNumber()) {
            // Max 5 keeps all five slot views and sets only three titles.
            5 -> findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).initTitles(
                businessDelegate.getPhotoNames()[0], businessDelegate.getPhotoNames()[1],
                businessDelegate.getPhotoNames()[2]
            )
            4 -> {
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).initTitles(
                    businessDelegate.getPhotoNames()[0], businessDelegate.getPhotoNames()[1],
                    businessDelegate.getPhotoNames()[2]
                )
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).removeFiveImage()
            }
            3 -> {
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).initTitles(
                    businessDelegate.getPhotoNames()[0], businessDelegate.getPhotoNames()[1],
                    businessDelegate.getPhotoNames()[2]
                )
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).removeFourImage()
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).removeFiveImage()
            }
            2 -> {
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).initTitles(
                    businessDelegate.getPhotoNames()[0], businessDelegate.getPhotoNames()[1], ""
                )
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).removeThirdImage()
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).removeFourImage()
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).removeFiveImage()
            }
            1 -> {
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).initTitles(
                    businessDelegate.getPhotoNames()[0], "", ""
                )
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).removeSecondImage()
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).removeThirdImage()
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).removeFourImage()
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).removeFiveImage()
            }
        }

        // Delete on slot 1. Every delete handler first refuses to go below the delegate's minimum,
        // then shifts each later filled slot down one place (compressed file, location, signature
        // and thumbnail), empties the last filled slot, removes that slot's index from
        // fileIndexSet, resets the completion flags to the new count and calls the matching
        // to...() on the group.
        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstDelImage()
            .setOnClickListener {
                // Slot 1 may be deleted only when the minimum is 0; resetDelImage already hides
                // this icon when the minimum is 1 or more, and this check makes a tap do nothing
                // in that case too.
                if (businessDelegate.getMinPhotoNumber() >= 1) {
                    return@setOnClickListener
                } else {
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).finishTakePhoto(
                        false
                    )
                }
                // The shift walks forward while the next slot is filled and stops at the first
                // empty one, so it treats the filled slots as one unbroken run from slot 1.
                // Example with slots 1 to 3 filled: slot 2 moves to 1, slot 3 moves to 2, slot 3
                // is emptied, "2" leaves fileIndexSet, flags become true, true, false, false,
                // false and toThird is called.
                if (secondPhotoFileCompressed != null) {
                    firstPhotoFileCompressed = secondPhotoFileCompressed
                    firstPhotoFileLocation = secondPhotoFileLocation
                    imgSign1 = imgSign2
                    setPic(
                        imgSign1, firstPhotoFileCompressed,
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage()
                    )
                    if (thirdPhotoFileCompressed != null) {
                        secondPhotoFileCompressed = thirdPhotoFileCompressed
                        secondPhotoFileLocation = thirdPhotoFileLocation
                        imgSign2 = imgSign3
                        setPic(
                            imgSign2, secondPhotoFileCompressed,
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage()
                        )
                        if (fourPhotoFileCompressed != null) {
                            thirdPhotoFileCompressed = fourPhotoFileCompressed
                            thirdPhotoFileLocation = fourPhotoFileLocation
                            imgSign3 = imgSign4
                            setPic(
                                imgSign3, thirdPhotoFileCompressed,
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdImage()
                            )
                            if (fivePhotoFileCompressed != null) {
                                fourPhotoFileCompressed = fivePhotoFileCompressed
                                fourPhotoFileLocation = fivePhotoFileLocation
                                imgSign4 = imgSign5
                                setPic(
                                    imgSign4, fourPhotoFileCompressed,
                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourImage()
                                )
                                fivePhotoFileCompressed = null
                                fivePhotoFileLocation = null
                                imgSign5 = null
                                // The removed index belongs to the slot that becomes empty, which
                                // is the last filled slot, not the one tapped; this keeps
                                // fileIndexSet's size equal to the number of filled slots.
                                fileIndexSet.remove("4")
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fiveImage()
                                    .setImageResource(0)
                                // Flags mark the first four slots complete after the shift left
                                // four filled; they must match the filled count, since onChecked's
                                // ordering guard and setRepeatTakePhotoBtnText read these flags.
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                                    .resetHasComplete(
                                        true,
                                        true,
                                        true,
                                        true,
                                        false
                                    )
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFive()
                            } else {
                                fourPhotoFileCompressed = null
                                fourPhotoFileLocation = null
                                imgSign4 = null
                                fileIndexSet.remove("3")
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourImage()
                                    .setImageResource(0)
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                                    .resetHasComplete(
                                        true,
                                        true,
                                        true,
                                        false,
                                        false
                                    )
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFour()
                            }
                        } else {
                            thirdPhotoFileCompressed = null
                            thirdPhotoFileLocation = null
                            imgSign3 = null
                            fileIndexSet.remove("2")
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdImage()
                                .setImageResource(0)
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                                .resetHasComplete(
                                    true,
                                    true,
                                    false,
                                    false,
                                    false
                                )
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toThird()
                        }
                    } else {
                        secondPhotoFileCompressed = null
                        secondPhotoFileLocation = null
                        imgSign2 = null
                        fileIndexSet.remove("1")
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage()
                            .setImageResource(0)
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                            .resetHasComplete(
                                true,
                                false,
                                false,
                                false,
                                false
                            )
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toSecond()
                    }
                } else {
                    // Only slot 1 was filled, so it is simply emptied and every flag is reset.
                    firstPhotoFileCompressed = null
                    firstPhotoFileLocation = null
                    imgSign1 = null
                    fileIndexSet.remove("0")
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage()
                        .setImageResource(0)
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                        .resetHasComplete(
                            false,
                            false,
                            false,
                            false,
                            false
                        )
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFirst()
                }
                // Recomputes every delete icon from the shifted state, since the slot that became
                // empty has lost its photo and the moved slots may now show or hide icons by the
                // minimum.
                resetDelImage()
            }

        // Same shift as the slot 1 handler, starting at slot 2; blocked when the minimum is 2 or
        // more.
        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondDelImage()
            .setOnClickListener {
                if (businessDelegate.getMinPhotoNumber() >= 2) {
                    return@setOnClickListener
                } else {
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).finishTakePhoto(
                        false
                    )
                }
                // Example with slots 1 to 4 filled and slot 2 deleted: slot 3 moves to 2, slot 4
                // to 3, slot 4 is emptied, "3" leaves fileIndexSet and the flags become true,
                // true, true, false, false.
                if (thirdPhotoFileCompressed != null) {
                    secondPhotoFileCompressed = thirdPhotoFileCompressed
                    secondPhotoFileLocation = thirdPhotoFileLocation
                    imgSign2 = imgSign3
                    setPic(
                        imgSign2, secondPhotoFileCompressed,
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage()
                    )

                    if (fourPhotoFileCompressed != null) {
                        thirdPhotoFileCompressed = fourPhotoFileCompressed
                        thirdPhotoFileLocation = fourPhotoFileLocation
                        imgSign3 = imgSign4
                        setPic(
                            imgSign3, thirdPhotoFileCompressed,
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdImage()
                        )

                        if (fivePhotoFileCompressed != null) {
                            fourPhotoFileCompressed = fivePhotoFileCompressed
                            fourPhotoFileLocation = fivePhotoFileLocation
                            imgSign4 = imgSign5
                            setPic(
                                imgSign4, fourPhotoFileCompressed,
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourImage()
                            )
                            fivePhotoFileCompressed = null
                            fivePhotoFileLocation = null
                            imgSign5 = null
                            fileIndexSet.remove("4")
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fiveImage()
                                .setImageResource(0)
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                                .resetHasComplete(true, true, true, true, false)
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFive()
                        } else {
                            fourPhotoFileCompressed = null
                            fourPhotoFileLocation = null
                            imgSign4 = null
                            fileIndexSet.remove("3")
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourImage()
                                .setImageResource(0)
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                                .resetHasComplete(true, true, true, false, false)
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFour()
                        }
                    } else {
                        thirdPhotoFileCompressed = null
                        thirdPhotoFileLocation = null
                        imgSign3 = null
                        fileIndexSet.remove("2")
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdImage()
                            .setImageResource(0)
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                            .resetHasComplete(true, true, false, false, false)
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toThird()
                    }
                } else {
                    secondPhotoFileCompressed = null
                    secondPhotoFileLocation = null
                    imgSign2 = null
                    fileIndexSet.remove("1")
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage()
                        .setImageResource(0)
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                        .resetHasComplete(true, false, false, false, false)
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toSecond()
                }
                resetDelImage()
            }

        // Same shift starting at slot 3; blocked when the minimum is 3 or more.
        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdDelImage()
            .setOnClickListener {
                if (businessDelegate.getMinPhotoNumber() >= 3) {
                    return@setOnClickListener
                } else {
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).finishTakePhoto(
                        false
                    )
                }
                if (fourPhotoFileCompressed != null) {
                    thirdPhotoFileCompressed = fourPhotoFileCompressed
                    thirdPhotoFileLocation = fourPhotoFileLocation
                    imgSign3 = imgSign4
                    setPic(
                        imgSign3, thirdPhotoFileCompressed,
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdImage()
                    )

                    if (fivePhotoFileCompressed != null) {
                        fourPhotoFileCompressed = fivePhotoFileCompressed
                        fourPhotoFileLocation = fivePhotoFileLocation
                        imgSign4 = imgSign5
                        setPic(
                            imgSign4, fourPhotoFileCompressed,
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourImage()
                        )
                        fivePhotoFileCompressed = null
                        fivePhotoFileLocation = null
                        imgSign5 = null
                        fileIndexSet.remove("4")
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fiveImage()
                            .setImageResource(0)
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).resetHasComplete(
                            true,
                            true,
                            true,
                            true,
                            false
                        )
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFive()
                    } else {
                        fourPhotoFileCompressed = null
                        fourPhotoFileLocation = null
                        imgSign4 = null
                        fileIndexSet.remove("3")
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourImage()
                            .setImageResource(0)
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).resetHasComplete(
                            true,
                            true,
                            true,
                            false,
                            false
                        )
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFour()
                    }
                } else {
                    thirdPhotoFileCompressed = null
                    thirdPhotoFileLocation = null
                    imgSign3 = null
                    fileIndexSet.remove("2")
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdImage()
                        .setImageResource(0)
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                        .resetHasComplete(true, true, false, false, false)
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toThird()
                }
                resetDelImage()
            }

        // Same shift starting at slot 4; blocked when the minimum is 4 or more.
        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourDelImage()
            .setOnClickListener {
                if (businessDelegate.getMinPhotoNumber() >= 4) {
                    return@setOnClickListener
                } else {
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).finishTakePhoto(
                        false
                    )
                }
                if (fivePhotoFileCompressed != null) {
                    fourPhotoFileCompressed = fivePhotoFileCompressed
                    fourPhotoFileLocation = fivePhotoFileLocation
                    imgSign4 = imgSign5
                    setPic(
                        imgSign4, fourPhotoFileCompressed,
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourImage()
                    )
                    fivePhotoFileCompressed = null
                    fivePhotoFileLocation = null
                    imgSign5 = null
                    fileIndexSet.remove("4")
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fiveImage()
                        .setImageResource(0)
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).resetHasComplete(
                        true,
                        true,
                        true,
                        true,
                        false
                    )
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFive()
                } else {
                    fourPhotoFileCompressed = null
                    fourPhotoFileLocation = null
                    imgSign4 = null
                    fileIndexSet.remove("3")
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourImage()
                        .setImageResource(0)
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).resetHasComplete(
                        true,
                        true,
                        true,
                        false,
                        false
                    )
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFour()
                }
                resetDelImage()
            }
        // Slot 5 has nothing after it, so its delete only empties it, removes "4" and marks the
        // first four slots complete.
        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fiveDelImage()
            .setOnClickListener {
                if (businessDelegate.getMinPhotoNumber() >= 5) {
                    return@setOnClickListener
                } else {
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).finishTakePhoto(
                        false
                    )
                }
                fivePhotoFileCompressed = null
                fivePhotoFileLocation = null
                imgSign5 = null
                fileIndexSet.remove("4")
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fiveImage()
                    .setImageResource(0)
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).resetHasComplete(
                    true,
                    true,
                    true,
                    true,
                    false
                )
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFive()
                resetDelImage()
            }

        //默认显示的图片
        val defaultPhotoPaths: ArrayList<String> = businessDelegate.getDefaultPhotos() ?: ArrayList()

        // Change-image mode preloads the delegate's default photos into the slots. Each entry is
        // used both as a Glide load model and as a file name under photoPath; for example, entry
        // "a.jpg" is copied to photoPath/a.jpg and that file becomes the slot's compressed file.
        if (businessChangeimgType != null && businessChangeimgType == BUSINESS_TYPE_CHANGEIMG) {
            //判断图片是否需要下载
            val isDownloaded = defaultPhotoPaths.isNotEmpty() && File(photoManager.photoPath, defaultPhotoPaths[0]).exists()
            // Only sizes 2 to 5 fill slots. With 0, 1 or more than 5 entries no slot is filled,
            // yet the code below still switches to the submit layout and sets the button labels.
            when (defaultPhotoPaths.size) {
                5 -> {

                    // The compressed fields are set at once, before any download, so submit and
                    // resetDelImage treat the slots as filled even while copies are still running.
                    firstPhotoFileCompressed = File(photoManager.photoPath, defaultPhotoPaths[0])
                    secondPhotoFileCompressed = File(photoManager.photoPath, defaultPhotoPaths[1])
                    thirdPhotoFileCompressed = File(photoManager.photoPath, defaultPhotoPaths[2])
                    fourPhotoFileCompressed = File(photoManager.photoPath, defaultPhotoPaths[3])
                    fivePhotoFileCompressed = File(photoManager.photoPath, defaultPhotoPaths[4])

                    // Only the first entry's file is checked; when it exists, every slot is drawn
                    // from photoPath without copying, whether or not the other files exist.
                    if (isDownloaded) {
                        imgSign1 = ObjectKey(System.currentTimeMillis())
                        setPic(
                            imgSign1, firstPhotoFileCompressed,
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage()
                        )

                        imgSign2 = ObjectKey(System.currentTimeMillis())
                        setPic(
                            imgSign2, secondPhotoFileCompressed,
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage()
                        )
                        imgSign3 = ObjectKey(System.currentTimeMillis())
                        setPic(
                            imgSign3, thirdPhotoFileCompressed,
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdImage()
                        )
                        imgSign4 = ObjectKey(System.currentTimeMillis())
                        setPic(
                            imgSign4, fourPhotoFileCompressed,
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourImage()
                        )
                        imgSign5 = ObjectKey(System.currentTimeMillis())
                        setPic(
                            imgSign5, fivePhotoFileCompressed,
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fiveImage()
                        )
                    } else {
                        // Copies run on a plain thread because copyPhoneFile blocks on Glide's
                        // download; each slot is drawn as soon as its own copy finishes, in index
                        // order.
                        object : Thread() {
                            override fun run() {
                                // The loop variable is a fresh value on each pass, so each posted
                                // runnable keeps its own i even though it runs after later copies
                                // start.
                                for (i in 0..4) {
                                    copyPhoneFile(
                                        defaultPhotoPaths[i],
                                        File(photoManager.photoPath, defaultPhotoPaths[i])
                                    )
                                    // View updates and field writes must happen on the UI thread;
                                    // this reassigns the same path and sets a new signature so
                                    // Glide loads the file just written.
                                    runOnUiThread(Runnable {
                                        when (i) {
                                            0 -> {
                                                firstPhotoFileCompressed = File(
                                                    photoManager.photoPath,
                                                    defaultPhotoPaths[i]
                                                )
                                                imgSign1 = ObjectKey(System.currentTimeMillis())
                                                setPic(
                                                    imgSign1, firstPhotoFileCompressed,
                                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage()
                                                )
                                            }

                                            1 -> {
                                                secondPhotoFileCompressed = File(
                                                    photoManager.photoPath,
                                                    defaultPhotoPaths[i]
                                                )
                                                imgSign2 = ObjectKey(System.currentTimeMillis())
                                                setPic(
                                                    imgSign2, secondPhotoFileCompressed,
                                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage()
                                                )
                                            }
                                            2 -> {
                                                thirdPhotoFileCompressed = File(
                                                    photoManager.photoPath,
                                                    defaultPhotoPaths[i]
                                                )

                                                imgSign3 = ObjectKey(System.currentTimeMillis())
                                                setPic(
                                                    imgSign3, thirdPhotoFileCompressed,
                                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdImage()
                                                )
                                            }
                                            3 -> {
                                                fourPhotoFileCompressed = File(
                                                    photoManager.photoPath,
                                                    defaultPhotoPaths[i]
                                                )
                                                imgSign4 = ObjectKey(System.currentTimeMillis())
                                                setPic(
                                                    imgSign4, fourPhotoFileCompressed,
                                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourImage()
                                                )
                                            }
                                            4 -> {
                                                fivePhotoFileCompressed = File(
                                                    photoManager.photoPath,
                                                    defaultPhotoPaths[i]
                                                )
                                                imgSign5 = ObjectKey(System.currentTimeMillis())
                                                setPic(
                                                    imgSign5, fivePhotoFileCompressed,
                                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fiveImage()
                                                )
                                            }
                                        }
                                    })
                                }
                            }
                        }.start()
                    }
                    // Called right after the thread starts, without waiting for the copies, so the
                    // group is set for five photos while thumbnails may still be blank.
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).changeimgToFive()
                }

                // Same as the five-photo case for four entries; a copy that fails still leads to
                // setPic on a file that may be missing.
                4 -> {

                    firstPhotoFileCompressed = File(photoManager.photoPath, defaultPhotoPaths[0])
                    secondPhotoFileCompressed = File(photoManager.photoPath, defaultPhotoPaths[1])
                    thirdPhotoFileCompressed = File(photoManager.photoPath, defaultPhotoPaths[2])
                    fourPhotoFileCompressed = File(photoManager.photoPath, defaultPhotoPaths[3])
                    if (isDownloaded) {
                        imgSign1 = ObjectKey(System.currentTimeMillis())
                        setPic(
                            imgSign1, firstPhotoFileCompressed,
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage()
                        )

                        imgSign2 = ObjectKey(System.currentTimeMillis())
                        setPic(
                            imgSign2, secondPhotoFileCompressed,
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage()
                        )

                        imgSign3 = ObjectKey(System.currentTimeMillis())
                        setPic(
                            imgSign3, thirdPhotoFileCompressed,
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdImage()
                        )

                        imgSign4 = ObjectKey(System.currentTimeMillis())
                        setPic(
                            imgSign4, fourPhotoFileCompressed,
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourImage()
                        )
                    } else {
                        object : Thread() {
                            override fun run() {
                                for (i in 0..3) {
                                    copyPhoneFile(
                                        defaultPhotoPaths[i],
                                        File(photoManager.photoPath, defaultPhotoPaths[i])
                                    )
                                    runOnUiThread(Runnable {
                                        when (i) {
                                            0 -> {
                                                firstPhotoFileCompressed = File(
                                                    photoManager.photoPath,
                                                    defaultPhotoPaths[i]
                                                )

                                                imgSign1 = ObjectKey(System.currentTimeMillis())
                                                setPic(
                                                    imgSign1, firstPhotoFileCompressed,
                                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage()
                                                )
                                            }

                                            1 -> {
                                                secondPhotoFileCompressed = File(
                                                    photoManager.photoPath,
                                                    defaultPhotoPaths[i]
                                                )
                                                imgSign2 = ObjectKey(System.currentTimeMillis())
                                                setPic(
                                                    imgSign2, secondPhotoFileCompressed,
                                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage()
                                                )
                                            }
                                            2 -> {
                                                thirdPhotoFileCompressed = File(
                                                    photoManager.photoPath,
                                                    defaultPhotoPaths[i]
                                                )

                                                imgSign3 = ObjectKey(System.currentTimeMillis())
                                                setPic(
                                                    imgSign3, thirdPhotoFileCompressed,
                                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdImage()
                                                )
                                            }
                                            3 -> {
                                                fourPhotoFileCompressed = File(
                                                    photoManager.photoPath,
                                                    defaultPhotoPaths[i]
                                                )
                                                imgSign4 = ObjectKey(System.currentTimeMillis())
                                                setPic(
                                                    imgSign4, fourPhotoFileCompressed,
                                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourImage()
                                                )
                                            }
                                        }
                                    })
                                }
                            }
                        }.start()
                    }
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).changeimgToFour()
                }

                // Same flow for three entries.
                3 -> {
                    firstPhotoFileCompressed = File(photoManager.photoPath, defaultPhotoPaths[0])
                    secondPhotoFileCompressed = File(photoManager.photoPath, defaultPhotoPaths[1])
                    thirdPhotoFileCompressed = File(photoManager.photoPath, defaultPhotoPaths[2])
                    if (isDownloaded) {
                        imgSign1 = ObjectKey(System.currentTimeMillis())
                        setPic(
                            imgSign1, firstPhotoFileCompressed,
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage()
                        )

                        imgSign2 = ObjectKey(System.currentTimeMillis())
                        setPic(
                            imgSign2, secondPhotoFileCompressed,
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage()
                        )

                        imgSign3 = ObjectKey(System.currentTimeMillis())
                        setPic(
                            imgSign3, thirdPhotoFileCompressed,
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdImage()
                        )
                    } else {
                        object : Thread() {
                            override fun run() {
                                for (i in 0..2) {
                                    copyPhoneFile(
                                        defaultPhotoPaths[i],
                                        File(photoManager.photoPath, defaultPhotoPaths[i])
                                    )
                                    runOnUiThread(Runnable {
                                        when (i) {
                                            0 -> {
                                                firstPhotoFileCompressed = File(
                                                    photoManager.photoPath,
                                                    defaultPhotoPaths[i]
                                                )

                                                imgSign1 = ObjectKey(System.currentTimeMillis())
                                                setPic(
                                                    imgSign1, firstPhotoFileCompressed,
                                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage()
                                                )
                                            }

                                            1 -> {
                                                secondPhotoFileCompressed = File(
                                                    photoManager.photoPath,
                                                    defaultPhotoPaths[i]
                                                )

                                                imgSign2 = ObjectKey(System.currentTimeMillis())
                                                setPic(
                                                    imgSign2, secondPhotoFileCompressed,
                                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage()
                                                )
                                            }
                                            2 -> {
                                                thirdPhotoFileCompressed = File(
                                                    photoManager.photoPath,
                                                    defaultPhotoPaths[i]
                                                )

                                                imgSign3 = ObjectKey(System.currentTimeMillis())
                                                setPic(
                                                    imgSign3, thirdPhotoFileCompressed,
                                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdImage()
                                                )
                                            }
                                        }
                                    })
                                }
                            }
                        }.start()
                    }
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).changeimgToThird()
                }

                // Same flow for two entries.
                2 -> {
                    firstPhotoFileCompressed = File(photoManager.photoPath, defaultPhotoPaths[0])
                    secondPhotoFileCompressed = File(photoManager.photoPath, defaultPhotoPaths[1])
                    if (isDownloaded) {
                        imgSign1 = ObjectKey(System.currentTimeMillis())
                        setPic(
                            imgSign1, firstPhotoFileCompressed,
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage()
                        )

                        imgSign2 = ObjectKey(System.currentTimeMillis())
                        setPic(
                            imgSign2, secondPhotoFileCompressed,
                            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage()
                        )
                    } else {
                        object : Thread() {
                            override fun run() {
                                for (i in 0..1) {
                                    copyPhoneFile(
                                        defaultPhotoPaths[i],
                                        File(photoManager.photoPath, defaultPhotoPaths[i])
                                    )
                                    runOnUiThread(Runnable {
                                        when (i) {
                                            0 -> {

                                                firstPhotoFileCompressed = File(
                                                    photoManager.photoPath,
                                                    defaultPhotoPaths[i]
                                                )

                                                imgSign1 = ObjectKey(System.currentTimeMillis())
                                                setPic(
                                                    imgSign1, firstPhotoFileCompressed,
                                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage()
                                                )
                                            }

                                            1 -> {
                                                secondPhotoFileCompressed = File(
                                                    photoManager.photoPath,
                                                    defaultPhotoPaths[i]
                                                )
                                                imgSign2 = ObjectKey(System.currentTimeMillis())
                                                setPic(
                                                    imgSign2, secondPhotoFileCompressed,
                                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage()
                                                )
                                            }
                                        }
                                    })
                                }
                            }
                        }.start()
                    }
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).changeimgToSecond()
                }
            }
            // Change-image mode opens straight in the submit layout with the retake label and the
            // confirm label on submit.
            toSubmit()
            findViewById<Button>(R.id.btn_re_take_photo).text = "重拍"
            findViewById<Button>(R.id.btn_submit).text = "确认"
            // Icons follow the preloaded files and the delegate minimum.
            resetDelImage()
        } else {
            // Normal mode with one default photo: the compressed name is the last path segment
            // plus "_compressed.jpg", so "x/y/abc.jpg" becomes photoPath/abc.jpg_compressed.jpg.
            // The thumbnail appears only after the background copy, since imgSign1 stays null
            // until then and setPic skips a null signature.
            if (defaultPhotoPaths.size == 1) {
                val pathSegments = defaultPhotoPaths[0].split("/")
                firstPhotoFileCompressed = File(
                    photoManager.photoPath,
                    pathSegments[pathSegments.size - 1] + "_compressed.jpg"
                )
                // 下载默认图片后再显示
                object : Thread() {
                    override fun run() {
                        firstPhotoFileCompressed?.let { copyPhoneFile(defaultPhotoPaths[0], it) }
                        runOnUiThread(Runnable {
                            imgSign1 = ObjectKey(System.currentTimeMillis())
                            setPic(
                                imgSign1, firstPhotoFileCompressed,
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage()
                            )
                        })
                    }
                }.start()
                // Moves to slot 2 and records "0", so the next capture in slot 2 finds
                // fileIndexSet at size 1 and switches to the submit layout.
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toSecond()
                fileIndexSet.add("0")
            } else if (defaultPhotoPaths.size == 2) {
                // Two default photos are drawn straight from photoPath with no download, so they
                // need to exist there already; fileIndexSet is left unchanged in this case.
                firstPhotoFileCompressed = File(photoManager.photoPath, defaultPhotoPaths[0])
                secondPhotoFileCompressed = File(photoManager.photoPath, defaultPhotoPaths[1])
                imgSign1 = ObjectKey(System.currentTimeMillis())
                setPic(
                    imgSign1, firstPhotoFileCompressed,
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage()
                )
                imgSign2 = ObjectKey(System.currentTimeMillis())
                setPic(
                    imgSign2, secondPhotoFileCompressed,
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage()
                )
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toSecond()
                toSubmit()
            }
        }

        // Passes the chosen flash mode to the camera fragment; the overlay view is handed to the
        // flash widget.
        findViewById<CameraFlashView>(R.id.widget_flash_view)
            .setOnFlashModeSelectedListener(
                findViewById(R.id.overlay_camera_flash),
                { mode -> cameraFrag.setFlashMode(mode) }
            )

        // The back icon uses the same path as the system back button.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }

        // Shutter button; toSubmit hides it, after which captures go through the retake button,
        // which calls the same takePhoto.
        findViewById<Button>(R.id.btn_take_photo)
            .setOnClickListener {
                takePhoto()
            }

        // Starts on slot 0's watermark; onChecked updates it per slot, so getWatermarks() needs an
        // entry for each slot index that can be selected.
        findViewById<TextView>(R.id.tv_watermark).text = businessDelegate.getWatermarks()[0]

        // Submit sends slot file names, null for empty slots, so the delegate sees which of the
        // five positions are filled.
        OnceClickStrategy.onceClick(findViewById<Button>(R.id.btn_submit), {
            if (businessChangeimgType == null || businessChangeimgType != BUSINESS_TYPE_CHANGEIMG) {
                // Normal mode also sends the capture locations, compacted by getImgLocations.
                businessDelegate.onSubmit(
                    firstPhotoFileCompressed?.name,
                    secondPhotoFileCompressed?.name,
                    thirdPhotoFileCompressed?.name,
                    fourPhotoFileCompressed?.name,
                    fivePhotoFileCompressed?.name,
                    getImgLocations()
                )
            } else {//如果是改图的话只返回文件名
                // Change-image mode sends only names, which here are either preloaded default
                // names or compressed capture names.
                businessDelegate.changeimgOnSubmit(
                    firstPhotoFileCompressed?.name,
                    secondPhotoFileCompressed?.name,
                    thirdPhotoFileCompressed?.name,
                    fourPhotoFileCompressed?.name,
                    fivePhotoFileCompressed?.name
                )
            }
        })

        // Retake captures into whichever slot is selected, replacing that slot's raw file and
        // compressed copy.
        findViewById<Button>(R.id.btn_re_take_photo).setOnClickListener { takePhoto() }

        // Keeps slots in order: selecting a later slot while an earlier one is incomplete shows a
        // prompt naming the first missing photo and moves the selection back to it. Example:
        // picking slot 4 with slots 1 and 2 done but 3 not shows the generic previous-photo prompt
        // and calls toThird.
        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).setOnCheckedListener(object :
            SelectableImageViewGroup.OnCheckedListener {
            override fun onChecked(position: Int) {
                findViewById<TextView>(R.id.tv_watermark).text =
                    businessDelegate.getWatermarks()[position]
                // Slot 2 needs slot 1; the prompt uses the first photo name from the delegate.
                if (position == 1 && !findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).hasCompleteFirst()) {
                    CommonUtils.showToast(
                        this@TakePhotoActivity,
                        "请先拍摄" + businessDelegate.getPhotoNames()[0] + "照片"
                    )
                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFirst()
                }
                // For slot 3, the second prompt uses the delegate's second name only when the
                // minimum is 2 or more, otherwise a generic previous-photo prompt.
                if (position == 2 && !findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).hasCompleteSecond()) {
                    if (!findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).hasCompleteFirst()) {
                        CommonUtils.showToast(
                            this@TakePhotoActivity,
                            "请先拍摄" + businessDelegate.getPhotoNames()[0] + "照片"
                        )
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFirst()
                    } else {
                        CommonUtils.showToast(
                            this@TakePhotoActivity,
                            if (businessDelegate.getMinPhotoNumber() >= 2) "请先拍摄" + businessDelegate.getPhotoNames()[1] + "照片" else "请先拍摄前一张照片"
                        )
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toSecond()
                    }
                }
                // Checks slots 1 and 2 first; when both are complete but slot 3 itself is not, it
                // still prompts and calls toThird.
                if (position == 3 && !findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).hasCompleteThird()) {
                    if (!findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).hasCompleteFirst()) {
                        CommonUtils.showToast(
                            this@TakePhotoActivity,
                            "请先拍摄" + businessDelegate.getPhotoNames()[0] + "照片"
                        )
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFirst()
                    } else if (!findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).hasCompleteSecond()) {
                        CommonUtils.showToast(
                            this@TakePhotoActivity,
                            if (businessDelegate.getMinPhotoNumber() >= 2) "请先拍摄" + businessDelegate.getPhotoNames()[1] + "照片" else "请先拍摄前一张照片"
                        )
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toSecond()
                    } else {
                        CommonUtils.showToast(this@TakePhotoActivity, "请先拍摄前一张照片")
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toThird()
                    }
                }
                // Same chain extended to slot 4; with slots 1 to 3 complete it calls toFour.
                if (position == 4 && !findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).hasCompleteFour()) {
                    if (!findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).hasCompleteFirst()) {
                        CommonUtils.showToast(
                            this@TakePhotoActivity,
                            "请先拍摄" + businessDelegate.getPhotoNames()[0] + "照片"
                        )
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFirst()
                    } else if (!findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).hasCompleteSecond()) {
                        CommonUtils.showToast(
                            this@TakePhotoActivity,
                            if (businessDelegate.getMinPhotoNumber() >= 2) "请先拍摄" + businessDelegate.getPhotoNames()[1] + "照片" else "请先拍摄前一张照片"
                        )
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toSecond()
                    } else if (!findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).hasCompleteThird()) {
                        CommonUtils.showToast(this@TakePhotoActivity, "请先拍摄前一张照片")
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toThird()
                    } else {
                        CommonUtils.showToast(this@TakePhotoActivity, "请先拍摄前一张照片")
                        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFour()
                    }
                }
                // The label is chosen from the completion status of the tapped position, after any
                // redirect above has run.
                setRepeatTakePhotoBtnText(position)
            }
        })

        // Tapping a thumbnail opens the photo that slot shows (its compressed copy or default
        // photo); only an empty slot falls back to its raw capture file.
        findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).setSecondListener({
            // The viewer loads the file through Glide, so compressed, default and raw files all
            // display the same way.
            firstViewer = StfalconImageViewer.Builder<File>(this@TakePhotoActivity, listOf(firstPhotoFileCompressed ?: firstPhotoFile)) { view, image ->
                GlideApp.with(this@TakePhotoActivity).load(image).into(view)
            }
                .withHiddenStatusBar(false)
                .show()
        }, {
            secondViewer = StfalconImageViewer.Builder<File>(this@TakePhotoActivity, listOf(secondPhotoFileCompressed ?: secondPhotoFile)) { view, image ->
                GlideApp.with(this@TakePhotoActivity).load(image).into(view)
            }
                .withHiddenStatusBar(false)
                .show()
        }, {
            thirdViewer = StfalconImageViewer.Builder<File>(this@TakePhotoActivity, listOf(thirdPhotoFileCompressed ?: thirdPhotoFile)) { view, image ->
                GlideApp.with(this@TakePhotoActivity).load(image).into(view)
            }
                .withHiddenStatusBar(false)
                .show()
        }, {
            fourViewer = StfalconImageViewer.Builder<File>(this@TakePhotoActivity, listOf(fourPhotoFileCompressed ?: fourPhotoFile)) { view, image ->
                GlideApp.with(this@TakePhotoActivity).load(image).into(view)
            }
                .withHiddenStatusBar(false)
                .show()
        }, {
            fiveViewer = StfalconImageViewer.Builder<File>(this@TakePhotoActivity, listOf(fivePhotoFileCompressed ?: fivePhotoFile)) { view, image ->
                GlideApp.with(this@TakePhotoActivity).load(image).into(view)
            }
                .withHiddenStatusBar(false)
                .show()
        })

    }

    /**
     * Shows the retake label when the position is marked complete in the group and the continue
     * label otherwise; onChecked calls this after every selection.
     */
    internal fun setRepeatTakePhotoBtnText(position: Int) {
        findViewById<Button>(R.id.btn_re_take_photo).text =
            if (findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).getSelectedPositionCompleteStatus(
                    position
                )
            ) {
                "重拍"
            } else {
                "继续拍照"
            }
    }

    /**
     * Perform a photo capture from CameraX Preview
     */
    private fun takePhoto() {
        // Disable all camera controls
        findViewById<Button>(R.id.btn_take_photo).isEnabled = false
        findViewById<Button>(R.id.btn_re_take_photo).isEnabled = false
        findViewById<Button>(R.id.btn_submit).isEnabled = false
        // Each capture gives the selected slot a raw file of a new name, so its compressed copy
        // never overwrites one that a delete moved into an earlier slot, and ImageSaveListener
        // receives the same file. The buttons come back on at the end of onImageSaved, on a
        // compress failure, or in onError.
        val stamp = System.currentTimeMillis()
        // The slot is taken from the group's current position; the file assignment inside also()
        // happens before ImageSaveListener is built, so the listener and the slot field hold the
        // same File. Example: slot 1 at stamp 12345 hashes "secondPic12345".
        when (findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).currentPosition()) {
            0 -> cameraFrag.takePicture(File(photoManager.photoPath, CryptoUtil.nameToMD5("firstPic$stamp") + ".jpg").also { firstPhotoFile = it }, ImageSaveListener(firstPhotoFile))
            1 -> cameraFrag.takePicture(File(photoManager.photoPath, CryptoUtil.nameToMD5("secondPic$stamp") + ".jpg").also { secondPhotoFile = it }, ImageSaveListener(secondPhotoFile))
            2 -> cameraFrag.takePicture(File(photoManager.photoPath, CryptoUtil.nameToMD5("thirdPic$stamp") + ".jpg").also { thirdPhotoFile = it }, ImageSaveListener(thirdPhotoFile))
            3 -> cameraFrag.takePicture(File(photoManager.photoPath, CryptoUtil.nameToMD5("fourPic$stamp") + ".jpg").also { fourPhotoFile = it }, ImageSaveListener(fourPhotoFile))
            4 -> cameraFrag.takePicture(File(photoManager.photoPath, CryptoUtil.nameToMD5("fivePic$stamp") + ".jpg").also { fivePhotoFile = it }, ImageSaveListener(fivePhotoFile))
        }
    }

    /**
     * Rule for each slot n from 1 to 5: the delete icon shows only when the slot has a compressed
     * file and the delegate minimum is below n. Example: minimum 2 with slots 1 to 3 filled shows
     * an icon on slot 3 only, matching the guards in the delete handlers.
     */
    internal fun resetDelImage() {
        if (firstPhotoFileCompressed != null) {
            if (businessDelegate.getMinPhotoNumber() < 1) {
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstDelImage()
                    .setVisible(true)
            } else {
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstDelImage()
                    .setVisible(false)
            }
        } else {
            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstDelImage()
                .setVisible(false)
        }

        if (secondPhotoFileCompressed != null) {
            if (businessDelegate.getMinPhotoNumber() < 2) {
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondDelImage()
                    .setVisible(true)
            } else {
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondDelImage()
                    .setVisible(false)
            }
        } else {
            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondDelImage()
                .setVisible(false)
        }

        if (thirdPhotoFileCompressed != null) {
            if (businessDelegate.getMinPhotoNumber() < 3) {
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdDelImage()
                    .setVisible(true)
            } else {
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdDelImage()
                    .setVisible(false)
            }
        } else {
            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdDelImage()
                .setVisible(false)
        }

        if (fourPhotoFileCompressed != null) {
            if (businessDelegate.getMinPhotoNumber() < 4) {
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourDelImage()
                    .setVisible(true)
            } else {
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourDelImage()
                    .setVisible(false)
            }
        } else {
            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourDelImage()
                .setVisible(false)
        }

        if (fivePhotoFileCompressed != null) {
            if (businessDelegate.getMinPhotoNumber() < 5) {
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fiveDelImage()
                    .setVisible(true)
            } else {
                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fiveDelImage()
                    .setVisible(false)
            }
        } else {
            findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fiveDelImage()
                .setVisible(false)
        }
    }

    // 拍摄完毕，切换状态
    fun toSubmit() {
        // Nothing in this activity sets the shutter button visible again, so once called, later
        // captures use the retake button.
        findViewById<Button>(R.id.btn_take_photo).setVisibility(View.GONE)
        findViewById<Button>(R.id.btn_submit).setVisibility(View.VISIBLE)
        findViewById<Button>(R.id.btn_re_take_photo).setVisibility(View.VISIBLE)
    }

    /**
     * get() blocks until Glide's download finishes, so this must run off the main thread; every
     * caller here uses a background thread. A download failure is only printed and copies
     * nothing; an interrupt escapes as InterruptedException. Copy errors are only printed and may
     * leave the target partly written.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun copyPhoneFile(sourceStr: String, target: File) {
        // Declared outside the try so finally can close whichever streams were opened.
        var input: FileInputStream? = null
        var output: FileOutputStream? = null

        //第一步：下载图片到本地，返回的是一个文件
        val sourceFile = try {
            // downloadOnly gives Glide's cached File for the model; get() waits on the calling
            // thread for the result.
            GlideApp.with(this)
                .downloadOnly()
                .load(sourceStr)
                .submit()
                .get()
        } catch (e: ExecutionException) {
            // On a download failure the target is left untouched, and callers still go on to draw
            // the slot from it.
            e.printStackTrace()
            return
        }


        //第二步：复制到指定目录
        try {
            // FileOutputStream truncates the target, so an existing file of the same name is
            // replaced.
            input = FileInputStream(sourceFile) //从一个文件获得一个输入流。Input
            output = FileOutputStream(target) //创建一个输出文件流。Output
            val buff = ByteArray(1024) //每次最多读取1024字节

            //读取
            var length = input.read(buff)
            // read returns -1 at end of stream, which ends the loop; each chunk writes only the
            // bytes read.
            while (length > 0) {
                output.write(buff, 0, length)
                length = input.read(buff)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Both closes share one try, so an IOException from closing the input skips closing
            // the output.
            try {
                input?.close()
                output?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads the file into the slot thumbnail, center-cropped and keyed by the signature; a null
     * signature loads nothing and leaves the view as it was, which is why callers set a signature
     * first.
     */
    fun setPic(imgSign: ObjectKey?, file: File?, iv: ImageView) {
        if (imgSign != null) {
            GlideApp.with(this)
                .load(file)
                .centerCrop()
                .signature(imgSign)
                .into(iv)
        }
    }

    /**
     * Checks only fine location; when it is not granted, onImageSaved skips the location lookup
     * and leaves the slot's location as it was.
     */
    private fun isLocationGranted(): Boolean =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Callback for one capture, bound to the raw file takePhoto made for the slot; the slot is
     * found again from that file when the image is saved.
     */
    inner class ImageSaveListener(var photoFile: File) :
        ImageCapture.OnImageSavedCallback {

        /**
         * The screen this capture belongs to, for the runnables that finish a capture.
         */
        val activity: TakePhotoActivity
            get() = this@TakePhotoActivity

        /**
         * Chooses the watermark, compresses on an IO thread, then on the UI thread points the slot
         * at its compressed file, records location and signature, redraws the thumbnail, updates
         * fileIndexSet and moves to the next slot or the submit layout. The three buttons turned
         * off in takePhoto come back on at the end of each path.
         */
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {

            Timber.d("Photo capture succeeded: ${photoFile.absolutePath}")
            // View sizes are read before the work moves off the UI thread; they are halved, so a
            // 1080 by 1440 preview passes 540 and 720.
            val centerCropViewX =
                findViewById<CardView>(R.id.cv_camera_preview).width / 2
            val centerCropViewY =
                findViewById<CardView>(R.id.cv_camera_preview).height / 2
            // The watermark index is the slot whose raw file equals photoFile, so index 1 takes
            // getWatermarks()[1]. This reads all five raw file fields, which is why onCreate names
            // every one of them.
            val watermarkText =
                businessDelegate.getWatermarks()[listOf(firstPhotoFile, secondPhotoFile, thirdPhotoFile, fourPhotoFile, fivePhotoFile).indexOf(photoFile)]
            // Compression writes files, so it runs through RxSchedulerHelper on an IO thread; the
            // UI changes after it are posted back with runOnUiThread.
            RxSchedulerHelper.runOnIOThread(Runnable {
                try {
                    // 使用水印添加工具类对图片进行压缩，并添加水印
                    DeliveryUtil.imageCompressAndSaveWithWatermark(
                        this@TakePhotoActivity,
                        photoFile,
                        centerCropViewX,
                        centerCropViewY,
                        watermarkText,
                        businessDelegate.getWatermarkImgStream()
                    )
                } catch (e: Exception) {
                    // On failure the slot is not changed: its compressed file, location and
                    // signature keep their earlier values, and only the buttons are turned back
                    // on.
                    Timber.e(e, "onImageSaved, 裁剪压缩图片写入文件失败")

                    runOnUiThread {
                        CommonUtils.showToast(this@TakePhotoActivity, "上传图片出错！！")
                        findViewById<Button>(R.id.btn_take_photo).isEnabled = true
                        findViewById<Button>(R.id.btn_re_take_photo).isEnabled = true
                        findViewById<Button>(R.id.btn_submit).isEnabled = true
                    }
                    return@Runnable
                }
                // Slot position comes from matching photoFile against the five raw file fields; a
                // file matching none of the first four maps to slot 4.
                runOnUiThread {
                    //对应位置的图片显示在imageView上
                    val position = when (photoFile) {
                        firstPhotoFile -> 0
                        secondPhotoFile -> 1
                        thirdPhotoFile -> 2
                        fourPhotoFile -> 3
                        else -> 4
                    }
                    // Size is read before this capture adds its own index. Trace with max 3 from
                    // empty: slot 0 adds "0" and moves on; slot 1 sees size 1, shows submit and
                    // adds "1"; slot 2 sees size 2, shows submit and adds "2". A later retake of
                    // slot 1 sees size 3 and only adds "1" again.
                    val size = fileIndexSet.size
                    when (position) {
                        // Slot 0 is the only case that adds its index without a size check; it
                        // switches to the submit layout only when max is 1.
                        0 -> {

                            //设置压缩后的图片文件
                            firstPhotoFileCompressed =
                                File(photoManager.photoPath, photoFile.name + "_compressed.jpg")
                            //记录拍摄位置
                            if (isLocationGranted()) {
                                firstPhotoFileLocation =
                                    CommonUtils.getGPSLocation(this@TakePhotoActivity)
                            }
                            //设置签名，防止文件覆盖后Glide id 未变导致不重新加载图片
                            imgSign1 = ObjectKey(System.currentTimeMillis())
                            // The thumbnail is redrawn on every capture, retakes included.
                            if (firstPhotoFileCompressed != null) {
                                setPic(
                                    imgSign1,
                                    firstPhotoFileCompressed,
                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage()
                                )
                            }
                            if (firstPhotoFileCompressed != null) {
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                                    .firstDelImage()
                                    .setVisible(true)
                                fileIndexSet.add(position.toString())
                            }
                            // With max 1 the first capture completes the set; otherwise the slot
                            // is marked finished, the button label becomes continue and selection
                            // moves on.
                            if (businessDelegate.getMaxPhotoNumber() == 1) {
                                toSubmit()
                                findViewById<Button>(R.id.btn_re_take_photo).text = "重拍"
                            } else {
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).finishTakePhoto(
                                    true
                                )
                                findViewById<Button>(R.id.btn_re_take_photo).text = "继续拍照"

                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toSecond()
                            }
                        }
                        // The compressed name is the raw name plus "_compressed.jpg", for example
                        // "abc.jpg" becomes "abc.jpg_compressed.jpg"; thumbnail, submit and viewer
                        // all use this path.
                        1 -> {
                            secondPhotoFileCompressed =
                                File(photoManager.photoPath, photoFile.name + "_compressed.jpg")
                            if (isLocationGranted()) {
                                secondPhotoFileLocation =
                                    CommonUtils.getGPSLocation(this@TakePhotoActivity)
                            }
                            //设置签名，防止文件覆盖后Glide id 未变导致不重新加载图片
                            imgSign2 = ObjectKey(System.currentTimeMillis())
                            // Redrawn on every capture, retakes included.
                            if (secondPhotoFileCompressed != null) {
                                setPic(
                                    imgSign2,
                                    secondPhotoFileCompressed,
                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage()
                                )
                            }
                            // Size 1 means only slot 0 is recorded, so this is slot 1's first
                            // photo: it shows the submit layout and records "1". Size above 1 is a
                            // retake or a return after later slots. At size 0, for example after
                            // the two-default-photo start, no index is recorded.
                            if (size == 1) {
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                                    .secondDelImage().setVisible(true)
                                toSubmit()
                                findViewById<Button>(R.id.btn_re_take_photo).text = "重拍"
                                fileIndexSet.add(position.toString())
                            } else if (size > 1) {
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondDelImage()
                                    .setVisible(true)
                                fileIndexSet.add(position.toString())
                            }
                            // Max 2 completes here; otherwise selection moves to the third slot
                            // and the label reads continue.
                            if (businessDelegate.getMaxPhotoNumber() == 2) {
                                toSubmit()
                                findViewById<Button>(R.id.btn_re_take_photo).text = "重拍"
                            } else {
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).finishTakePhoto(
                                    true
                                )
                                findViewById<Button>(R.id.btn_re_take_photo).text = "继续拍照"

                                //还需拍摄更多照片时跳到第3张
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toThird()
                            }
                        }
                        // Same steps for the third slot; size 2 means slots 0 and 1 are recorded
                        // and this is its first photo.
                        2 -> {
                            thirdPhotoFileCompressed =
                                File(photoManager.photoPath, photoFile.name + "_compressed.jpg")
                            if (isLocationGranted()) {
                                thirdPhotoFileLocation =
                                    CommonUtils.getGPSLocation(this@TakePhotoActivity)
                            }
                            //设置签名，防止文件覆盖后Glide id 未变导致不重新加载图片
                            imgSign3 = ObjectKey(System.currentTimeMillis())
                            // Redrawn on every capture, retakes included.
                            if (thirdPhotoFileCompressed != null) {
                                setPic(
                                    imgSign3,
                                    thirdPhotoFileCompressed,
                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdImage()
                                )
                            }
                            if (size == 2) {
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                                    .thirdDelImage().setVisible(true)
                                toSubmit()
                                findViewById<Button>(R.id.btn_re_take_photo).text = "重拍"
                                fileIndexSet.add(position.toString())
                            } else if (size > 2) {
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdDelImage()
                                    .setVisible(true)
                                fileIndexSet.add(position.toString())
                            }

                            // Max 3 completes here; otherwise selection moves to the fourth slot.
                            if (businessDelegate.getMaxPhotoNumber() == 3) {
                                toSubmit()
                                findViewById<Button>(R.id.btn_re_take_photo).text = "重拍"
                            } else {
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).finishTakePhoto(
                                    true
                                )
                                findViewById<Button>(R.id.btn_re_take_photo).text = "继续拍照"
                                //还需拍摄更多照片时跳到第4张
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFour()
                            }
                        }
                        // Same steps for the fourth slot, using size 3 as its first-photo test.
                        3 -> {
                            fourPhotoFileCompressed =
                                File(photoManager.photoPath, photoFile.name + "_compressed.jpg")
                            if (isLocationGranted()) {
                                fourPhotoFileLocation =
                                    CommonUtils.getGPSLocation(this@TakePhotoActivity)
                            }
                            //设置签名，防止文件覆盖后Glide id 未变导致不重新加载图片
                            imgSign4 = ObjectKey(System.currentTimeMillis())
                            if (fourPhotoFileCompressed != null) {
                                setPic(
                                    imgSign4,
                                    fourPhotoFileCompressed,
                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourImage()
                                )
                            }
                            if (size == 3) {
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourDelImage()
                                    .setVisible(true)
                                toSubmit()
                                findViewById<Button>(R.id.btn_re_take_photo).text = "重拍"
                                fileIndexSet.add(position.toString())
                            } else if (size > 3) {
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourDelImage()
                                    .setVisible(true)
                                fileIndexSet.add(position.toString())
                            }
                            // Max 4 completes here; otherwise selection moves to the fifth slot.
                            if (businessDelegate.getMaxPhotoNumber() == 4) {
                                toSubmit()
                                findViewById<Button>(R.id.btn_re_take_photo).text = "重拍"
                            } else {
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).finishTakePhoto(
                                    true
                                )
                                findViewById<Button>(R.id.btn_re_take_photo).text = "继续拍照"
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFive()
                            }
                        }
                        // Same steps for the fifth slot; unlike the others, the fallback branch
                        // records the index for any size other than 4.
                        4 -> {

                            fivePhotoFileCompressed =
                                File(photoManager.photoPath, photoFile.name + "_compressed.jpg")
                            if (isLocationGranted()) {
                                fivePhotoFileLocation =
                                    CommonUtils.getGPSLocation(this@TakePhotoActivity)
                            }
                            //设置签名，防止文件覆盖后Glide id 未变导致不重新加载图片
                            imgSign5 = ObjectKey(System.currentTimeMillis())
                            if (fivePhotoFileCompressed != null) {
                                setPic(
                                    imgSign5,
                                    fivePhotoFileCompressed,
                                    findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fiveImage()
                                )
                            }
                            if (size == 4) {
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fiveDelImage()
                                    .setVisible(true)
                                toSubmit()
                                findViewById<Button>(R.id.btn_re_take_photo).text = "重拍"
                                fileIndexSet.add(position.toString())
                            } else {
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fiveDelImage()
                                    .setVisible(true)
                                fileIndexSet.add(position.toString())
                            }

                            // Max 5 completes here; otherwise the slot is marked finished and the
                            // label stays on retake, since no later slot exists.
                            if (businessDelegate.getMaxPhotoNumber() == 5) {
                                toSubmit()
                                findViewById<Button>(R.id.btn_re_take_photo).text = "重拍"
                            } else {
                                findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).finishTakePhoto(
                                    true
                                )
                                findViewById<Button>(R.id.btn_re_take_photo).text = "重拍"
                            }
                        }
                    }

                    // Overrides the icons shown unconditionally above: with a minimum of 1, for
                    // example, slot 1's icon was set visible and is hidden again here.
                    resetDelImage()

                    // Re-enable all camera controls
                    findViewById<Button>(R.id.btn_take_photo).isEnabled = true
                    findViewById<Button>(R.id.btn_re_take_photo).isEnabled = true
                    findViewById<Button>(R.id.btn_submit).isEnabled = true
                }

            })
        }

        /**
         * The slot keeps its earlier compressed photo, but takePhoto has already given it a new
         * raw file name. The error goes to the log and to CrashReport, and the buttons are turned
         * back on through the UI thread.
         */
        override fun onError(exception: ImageCaptureException) {
            Timber.e("Photo capture failed: ${exception.message}")
            CrashReport.postCatchedException(exception)
            runOnUiThread {
                findViewById<Button>(R.id.btn_take_photo).isEnabled = true
                findViewById<Button>(R.id.btn_re_take_photo).isEnabled = true
                findViewById<Button>(R.id.btn_submit).isEnabled = true
            }
        }
    }

    /**
     * Collects locations in slot order and skips nulls, so indexes match slots only when every
     * earlier slot has one. Example: slots 1 and 3 located, slot 2 not, gives two entries, the
     * second of them belonging to slot 3.
     */
    private fun getImgLocations(): ArrayList<Location> {
        val result = arrayListOf<Location>()
        firstPhotoFileLocation?.let {
            result.add(it)
        }
        secondPhotoFileLocation?.let {
            result.add(it)
        }
        thirdPhotoFileLocation?.let {
            result.add(it)
        }
        fourPhotoFileLocation?.let {
            result.add(it)
        }
        fivePhotoFileLocation?.let {
            result.add(it)
        }
        return result
    }
}
