/*
 * Configures the photo screen to take two storefront photos, with empty watermarks, and returns
 * the results to the launching activity. The companion's start asks for storage and camera
 * permissions, then opens TakePhotoActivity with the business type and any preset photos as
 * extras. onCreate reads those presets into a companion field that getDefaultPhotos later returns.
 * onSubmit puts the first two image paths and the location list into a result intent and finishes
 * the activity.
 */
package com.ks.lion.ui.photo

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.ks.common.utils.PermissionManager
import com.ks.lion.repo.data.Location

class TakePhotoGoldDelegate(
    private val activity: TakePhotoActivity,
    private val viewModel: TakePhotoViewModel,
    private val loadingDialog: AlertDialog
) : TakePhotoBusiness {

    /**
     * Two titles make this 2, so both the minimum and maximum photo count are 2.
     */
    private var photoNum = TITLES.size

    override fun onCreate(intent: Intent) {
        // Stored in the companion, not the instance, so it is shared by all instances and is
        // replaced on each onCreate.
        defaultPhotos = intent.getStringArrayListExtra(EXTRA_DEFAULT_PHOTOS)
    }

    override fun getPhotoNames(): Array<String> = TITLES

    override fun getWatermarks(): Array<String> {
        // One empty watermark for each of the two titles.
        return arrayOf("", "")
    }

    override fun getMaxPhotoNumber(): Int = photoNum

    override fun getMinPhotoNumber(): Int = photoNum

    override fun getDefaultPhotos(): ArrayList<String>? {
        return Companion.defaultPhotos
    }

    override fun onSubmit(
        firstImage: String?,
        secondImage: String?,
        thirdImage: String?,
        fourthImage: String?,
        fifthImage: String?,
        imgLocations: ArrayList<Location>
    ) {
        // Only the first two image slots are returned, matching the two titles; the other three
        // are left out.
        val intent = Intent()
        intent.putExtra(EXTRA_DATA_FIRST_IMAGE, firstImage)
        intent.putExtra(EXTRA_DATA_SECOND_IMAGE, secondImage)
        intent.putExtra(EXTRA_DATA_IMAGE_LOCATIONS, imgLocations)
        activity.setResult(RESULT_CODE_GOLD, intent)
        activity.finish()
    }

    override fun changeimgOnSubmit(
        firstImage: String?,
        secondImage: String?,
        thirdImage: String?,
        fourthImage: String?,
        fifthImage: String?
    ) {

    }

    override fun getSubmitButtonName(): String {
        return "完成拍照"
    }

    override fun getTakePhotoPrompt(): String {
        return "注意门店招牌拍全，门店名称清晰，角度可视"
    }

    companion object {

        const val EXTRA_DEFAULT_PHOTOS = "EXTRA_DEFAULT_PHOTOS"

        const val EXTRA_DATA_FIRST_IMAGE = "EXTRA_DATA_FIRST_IMAGE"
        const val EXTRA_DATA_SECOND_IMAGE = "EXTRA_DATA_SECOND_IMAGE"
        const val EXTRA_DATA_IMAGE_LOCATIONS = "EXTRA_DATA_IMAGE_LOCATIONS"
        const val RESULT_CODE_GOLD = 1
        private var defaultPhotos: ArrayList<String>? = null


        private val TITLES = arrayOf(
            "门头照",
            "门头照"
        )
        /**
         * Returns silently on a null activity, and launches only from the permission callback. The
         * result arrives with RESULT_CODE_GOLD and is matched by requestCode.
         */
        fun start(context: Activity?, requestCode: Int, defaultPhotos: ArrayList<String>? = null) {
            if (context == null) return
            permissionCheck(context) {
                context.startActivityForResult(
                    Intent(context, TakePhotoActivity::class.java).apply {
                        this.putExtra(
                                "com.ks.lion.TakePhotoActivity.EXTRA_BUSINESS_TYPE",
                                TakePhotoActivity.BUSINESS_TYPE_GOLD)
                        this.putExtra(EXTRA_DEFAULT_PHOTOS, defaultPhotos)
                    }, requestCode
                )
            }
        }

        /**
         * The granted lambda runs only from PermissionManager's callback, after it checks the two
         * storage permissions and the camera permission.
         */
        private fun permissionCheck(context: Activity?, granted: () -> Unit) {
            if (context == null) return
            PermissionManager.checkMulti(
                context, arrayOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA"
                ), true, null, "相机"
            ) {
                granted()
            }
        }
    }
}
