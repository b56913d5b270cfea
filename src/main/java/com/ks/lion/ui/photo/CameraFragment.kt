/*
 * Shows a CameraX back-camera preview inside a FrameLayout and lets the host take photos into a
 * given file. Once the view exists, initCamera waits on the main thread for the camera provider.
 * It then builds a Preview and an ImageCapture, binds both to this fragment's lifecycle and keeps
 * the returned Camera. Touches on the preview go to setFocus, which moves a focus indicator and
 * asks that Camera to focus at the point. takePicture and setFlashMode reach the ImageCapture only
 * after that callback has set it; before then, takePicture only plays the shutter sound and stores
 * the file.
 */
package com.ks.lion.ui.photo

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaActionSound
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.ks.lion.R

import java.io.File

/**
 * 这里处理拍照事件的一些业务
 */
class CameraFragment : Fragment() {

    /**
     * Set together with mImageCapture and camera inside the provider callback; all three stay null
     * until that callback runs.
     */
    private var preview: Preview? = null
    //闪光
    private var mImageCapture: ImageCapture? = null
    private var camera: Camera? = null
    //相机拍照文件
    private var outputFile: File? = null
    /**
     * Created on the first takePicture and released in onDestroy.
     */
    private var mediaActionSound: MediaActionSound? = null
    //视图
    private lateinit var viewFinder: PreviewView
    private lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object, and with it the fields above, across activity recreation,
        // while its view is still rebuilt and onViewCreated runs again.
        retainInstance = true
    }

    override fun onDestroy() {
        // Nulling after release lets a later takePicture create a fresh instance instead of
        // reusing a released one.
        mediaActionSound?.release()
        mediaActionSound = null
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_camera, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout root must be a FrameLayout or this cast throws; the container is later used
        // for the white flash overlay.
        container = view as FrameLayout
        viewFinder = view.findViewById(R.id.view_finder)
        initCamera()
        //点击聚焦
        viewFinder.setOnTouchListener { _: View?, event: MotionEvent? ->
            setFocus(event?.x ?: 0f, event?.y ?: 0f)
            // Returning true consumes every touch event, so each down, move and up sends a new
            // focus request.
            true
        }
    }

    private fun initCamera() {
        // The listener runs on the main executor once the provider future completes, so all
        // binding happens on the UI thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(Runnable {
            try {
                // Used to bind the lifecycle of cameras to the lifecycle owner
                val cameraProvider = cameraProviderFuture.get()
                preview = Preview.Builder().build()
                //闪光即时开启ImageCapture
                mImageCapture = ImageCapture.Builder()
                        .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                        .build()
                // Select back camera as a default
                val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
                // preview Preview连接到PreviewView
                preview?.setSurfaceProvider(requireView().findViewById<PreviewView>(R.id.view_finder).surfaceProvider)
                // Clears use cases bound earlier, such as by a previous view of this retained
                // fragment, before binding the new pair.
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, mImageCapture)
            } catch (e: Exception) {
                // A failure here is only printed; camera then stays null and focus requests have
                // no effect.
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(requireActivity()))
    }

    /**
     * 手动触发聚焦
     */
    @SuppressLint("RestrictedApi")
    fun setFocus(x: Float, y: Float) {
        //可以根据用户触摸位置在将对焦的时候更新对焦显示位置
        val focusView = requireView().findViewById<ImageView>(R.id.focus_image_view)
        // The indicator animates even when no camera is bound.
        animFocusView(focusView, x, y, true)
        val factory = viewFinder.meteringPointFactory
        // The PreviewView factory maps the view-space touch point to a metering point for the
        // camera.
        val focusPoint = factory.createPoint(x, y)
        val action = FocusMeteringAction.Builder(focusPoint).build()
        camera?.cameraControl?.startFocusAndMetering(action)
    }

    private fun animFocusView(v: View, focusX: Float, focusY: Float, isRing: Boolean) {
        v.visibility = View.VISIBLE
        // Centres the indicator on the touch: an 80-pixel-wide view touched at x 200 is placed at
        // x 160.
        v.x = focusX - (v.width / 2)
        v.y = focusY - (v.height / 2)
        v.animate().also {
            // Cancelling stops an animation from an earlier tap, so its pending end actions do not
            // fade or hide the indicator during the new one.
            it.cancel()
        }.apply {
            // Both branches scale to full size in 300 ms, fade out over 1000 ms and then hide; the
            // ring starts at 1.6 and shrinks, the other grows from 0. setFocus always passes true.
            if (isRing) {
                v.scaleX = 1.6f
                v.scaleY = 1.6f
                v.alpha = 1.0f
                scaleX(1.0f).scaleY(1.0f).setDuration(300).withEndAction(Runnable {
                    v.animate().alpha(0.0f).setDuration(1000)
                            .withEndAction(Runnable { v.setVisibility(View.INVISIBLE) }).start()
                }).start()
            } else {
                v.scaleX = 0.0f
                v.scaleY = 0.0f
                v.alpha = 1.0f
                scaleX(1.0f).scaleY(1.0f).setDuration(300).withEndAction(Runnable {
                    v.animate().alpha(0.0f).setDuration(1000)
                            .withEndAction(Runnable { v.setVisibility(View.INVISIBLE) }).start()
                }).start()
            }
        }
    }

    /**
     * 自定义的用于监听拍摄结果回调
     */
    private inner class MyOnImageSavedListener internal constructor(var listener: ImageCapture.OnImageSavedCallback, var file: File) : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            try {
                // An exception from the caller's success callback is caught and printed here;
                // exceptions from onError are passed through.
                listener.onImageSaved(outputFileResults)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onError(exception: ImageCaptureException) {
            listener.onError(exception)
        }

    }

    /**
     * Camerax 拍摄图片
     */
    fun takePicture(outputImage: File, listener: ImageCapture.OnImageSavedCallback) {
        // Reuses the stored sound player or creates and stores one.
        val mediaActionSound = this.mediaActionSound ?: MediaActionSound().also { this.mediaActionSound = it }
        //播放拍照音
        mediaActionSound.play(MediaActionSound.SHUTTER_CLICK)
        outputFile = outputImage
        mImageCapture?.let {
            //使用outputFile文件输出并保存到文件中
            val outputFileOptions = ImageCapture.OutputFileOptions.Builder(outputImage)
                    .build()
            // The saved-file result is delivered on the main thread through the wrapper above.
            it.takePicture(outputFileOptions, ContextCompat.getMainExecutor(requireActivity()), MyOnImageSavedListener(listener, outputImage))
            //拍照闪光效果...
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // After 100 ms the container is covered in white for 50 ms and then cleared, as a
                // visual flash; this runs only on API 23 and above.
                container.postDelayed({
                    container.foreground = ColorDrawable(Color.WHITE)
                    container.postDelayed({ container.foreground = null }, 50)
                }, 100)
            }
        }
    }

    /**
     * 开启和关闭闪光灯
     */
    fun setFlashMode(mode: Int) {
        if (mImageCapture != null) {
            // Expects an ImageCapture flash-mode constant; before the capture exists the call is
            // ignored and the auto mode from initCamera applies.
            mImageCapture!!.flashMode = mode
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = CameraFragment()
    }
}
