/*
 * Lets the driver see and replace the avatar. onCreate restores any pending camera file, then
 * fetches the profile and draws its avatar. The two buttons start the camera or a picker, and
 * onActivityResult turns either result into a local file under photoManager.photoPath. upload
 * sends that file to cloud storage; on success saveAvatar posts its name to the server, and the
 * image is redrawn only once the server accepts it. captureFile is the one piece of state carried
 * from starting the camera to its result, including across recreation.
 */
package com.ks.lion.ui.branch.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.request.RequestOptions
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.PhotoManager
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.GlideApp
import com.ks.lion.R
import com.ks.lion.repo.TencentCloudStorage
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import java.io.File
import javax.inject.Inject

/**
 * 头像: shows the driver's avatar and replaces it with a new photo from the camera or the album.
 * The photo is stored under the photo manager's folder, uploaded to the cloud storage, and its
 * name is then saved as the user's avatar.
 */
class AvatarActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    @Inject
    lateinit var photoManager: PhotoManager

    lateinit var viewModel: ProfileViewModel

    /**
     * File the camera writes into; kept until its result comes back.
     */
    private var captureFile: File? = null

    /**
     * The two request codes tell onActivityResult which picker answered. The authority must equal
     * that of a FileProvider the app declares, or getUriForFile throws.
     */
    companion object {
        private const val REQUEST_CODE_CAMERA = 1
        private const val REQUEST_CODE_ALBUM = 2
        private const val FILE_PROVIDER_AUTHORITY = "com.ks.lion.provider"
        private const val KEY_CAPTURE_FILE = "capture_file"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity can be recreated while the camera app runs; without this the path would be
        // lost and the camera result ignored.
        savedInstanceState?.getString(KEY_CAPTURE_FILE)?.let { captureFile = File(it) }
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_avatar)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("个人头像")

        findViewById<TextView>(R.id.btn_avatar_camera).setOnClickListener { takePhoto() }
        findViewById<TextView>(R.id.btn_avatar_album).setOnClickListener { pickPhoto() }
        loadAvatar()
    }

    private fun loadAvatar() {
        // ERROR is dropped, but a LOADING result that carries data is drawn too. Codes other than
        // 0 and 200 leave the image as it is.
        viewModel.branchDriverProfile().observe(this, Observer { resource ->
            if (resource.status == Status.ERROR) return@Observer
            val result = resource.data ?: return@Observer
            if (result.code == 0 || result.code == 200) {
                showAvatar(result.data?.user?.avatar)
            }
        })
    }

    private fun showAvatar(avatar: String?) {
        val view = findViewById<ImageView>(R.id.iv_avatar)
        if (TextUtils.isEmpty(avatar)) {
            GlideApp.with(this).load(R.mipmap.ic_default_avatar)
                .apply(RequestOptions.circleCropTransform())
                .into(view)
        } else {
            // The avatar is a stored name that TencentCloudStorage.src turns into the source Glide
            // loads. A null or empty value shows the default image instead.
            GlideApp.with(this).load(TencentCloudStorage.src(avatar))
                .placeholder(R.drawable.bg_placeholder_avatar)
                .apply(RequestOptions.circleCropTransform())
                .into(view)
        }
    }

    private fun newAvatarFile(): File {
        // The millisecond timestamp gives each capture or copy its own file name. The folder is
        // created on first use.
        val file = File(photoManager.photoPath, "avatar_${System.currentTimeMillis()}.jpg")
        file.parentFile?.let { if (!it.exists()) it.mkdirs() }
        return file
    }

    private fun takePhoto() {
        val file = newAvatarFile()
        captureFile = file
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera writes straight into the file through a content URI, which needs the write
        // grant, so the result is read from captureFile rather than from the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, file))
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // resolveActivity is null when no app handles the intent; starting it then would throw, so
        // a toast is shown instead.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, REQUEST_CODE_CAMERA)
        } else {
            CommonUtils.showToast(this, "无法打开相机")
        }
    }

    private fun pickPhoto() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, REQUEST_CODE_ALBUM)
        } else {
            CommonUtils.showToast(this, "无法打开相册")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureFile?.let { outState.putString(KEY_CAPTURE_FILE, it.absolutePath) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // An OK result alone is not trusted: a missing or empty file is skipped without any
            // message.
            REQUEST_CODE_CAMERA -> captureFile?.let { if (it.exists() && it.length() > 0) upload(it) }
            REQUEST_CODE_ALBUM -> data?.data?.let { uri -> copyToAvatarFile(uri)?.let { upload(it) } }
        }
    }

    /**
     * The picked image is copied into the photo folder, since the storage uploads local files
     * only. Returns null when it cannot be read.
     */
    private fun copyToAvatarFile(uri: Uri): File? {
        val file = newAvatarFile()
        return try {
            // If openInputStream returns null, the whole method returns null before the file is
            // written. Read errors show a toast and also give null.
            contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            } ?: return null
            file
        } catch (e: Exception) {
            CommonUtils.showToast(this, "图片读取失败")
            null
        }
    }

    private fun upload(file: File) {
        // The dialog stays up through both steps. It is closed by the upload error callback or by
        // saveAvatar on SUCCESS or ERROR, never on LOADING.
        loadingDialog.show()
        viewModel.tencentCloudStorage().set(this, file, {
            // Only the file name is sent, so the server's avatar value is a name such as
            // avatar_<millis>.jpg.
            saveAvatar(file.name)
        }, { error ->
            loadingDialog.dismiss()
            CommonUtils.showToast(this, error)
        })
    }

    /**
     * Saves the uploaded file's name as the avatar; the page shows it once the server accepts it.
     */
    private fun saveAvatar(name: String) {
        viewModel.uploadUserAvatar(name).observe(this, Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    loadingDialog.dismiss()
                    val code = resource.data?.code
                    if (code == 0 || code == 200) {
                        showAvatar(name)
                        CommonUtils.showToast(this, "头像已更新")
                    } else {
                        // Login-invalid codes show a toast at most once per 3 s app-wide. If the
                        // last toast was 1200 ms ago, 1200 < 3000 and nothing is shown; the dialog
                        // was already dismissed above.
                        if (code == 201 || code == 401 || code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(this, resource.data?.msgText)
                    }
                }
                Status.LOADING -> {
                }
                Status.ERROR -> {
                    // A request failure closes the dialog without any message.
                    loadingDialog.setCanceledOnTouchOutside(true)
                    loadingDialog.dismiss()
                }
            }
        })
    }
}
