/*
 * Shows a dialog with a QR code built from a string passed in its arguments. The companion show()
 * puts the string in the arguments bundle and adds the fragment under a fixed tag, and dismiss()
 * looks the fragment up by that same tag. Once the view exists, a background task encodes the
 * string into a bitmap with a launcher-icon overlay, and the result is set into the ImageView. The
 * task is cancelled when the view is destroyed. On start, the window is sized to 80% of the screen
 * width.
 */
package com.ks.common.widgets.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.ks.common.R

class InvitationQRCodeDialogFragment : DialogFragment() {

    companion object {
        /**
         * Used as the fragment tag by both show and dismiss, so dismiss only finds dialogs added
         * through show.
         */
        private val TAG = InvitationQRCodeDialogFragment::class.java.canonicalName

        fun show(activity: FragmentActivity, qrContent: String) {
            val fragment = InvitationQRCodeDialogFragment()
            val bundle = Bundle()
            bundle.putString(EXT_QR_CONTENT, qrContent)
            fragment.arguments = bundle
            fragment.show(activity.supportFragmentManager, TAG)
        }

        const val EXT_QR_CONTENT = "ext_qr_content"

        fun dismiss(activity: FragmentActivity) {
            // If no fragment carries the tag, the lookup gives null and nothing is dismissed.
            val dialogFragment = activity.supportFragmentManager.findFragmentByTag(TAG) as DialogFragment?
            dialogFragment?.dismiss()
        }
    }

    private var qrCodeTask: QRCodeTask? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_layout_invitation_qr_code, container, false)
    }

    /**
     * commitAllowingStateLoss avoids an exception when the dialog is added after the activity
     * saved its state, but the add may then be lost on restore.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        val task = QRCodeTask()
        qrCodeTask = task
        // If the fragment was created without show(), the argument is null and is still passed on
        // as params[0].
        task.execute(arguments?.getString(EXT_QR_CONTENT))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Cancelling interrupts the encoding, and AsyncTask then skips onPostExecute, so
        // requireView() is not called on a destroyed view.
        qrCodeTask?.cancel(true)
        qrCodeTask = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        adjustDialogSize()
    }

    private fun initView() {
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    private fun adjustDialogSize() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        //设置宽度为屏幕的0.8
        dialog?.window!!.setLayout((displayMetrics.widthPixels * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        // The transparent window background leaves only the inflated layout visible around the
        // dialog content.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    inner class QRCodeTask : AsyncTask<String?, Void, Bitmap>() {

        override fun doInBackground(vararg params: String?): Bitmap {
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_merchant_launcher)
            // Encodes black modules on white, with the launcher bitmap as a logo; the
            // qrcode_logo_size dimension is passed as the size argument.
            return QRCodeEncoder.syncEncodeQRCode(params[0], resources.getDimension(R.dimen.qrcode_logo_size).toInt(), Color.BLACK, Color.WHITE, bitmap)
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            // A null result leaves the ImageView unchanged.
            if (bitmap != null) {
                requireView().findViewById<ImageView>(R.id.ivQrCode).setImageBitmap(bitmap)
            }
        }
    }
}
