/*
 * Shows a dialog with a repair name, a gold address and a swipeable photo pager with a row of
 * indicator dots. Callers go through the companion show, which packs the three values into the
 * arguments bundle. onCreate reads them back, and onViewCreated builds the views from them. The
 * pager listener and the dots share currentIndex to know which dot is highlighted. The stop and
 * continue buttons post an EventBus event and then dismiss, and onStart sizes the window to three
 * quarters of the screen width.
 */
package com.ks.lion.ui.branch.profile.gold

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.ks.common.widgets.XmViewPager
import com.ks.lion.R
import com.ks.lion.event.ContinueUploadGoldInfoEvent
import com.ks.lion.event.StopUploadGoldInfoEvent
import com.ks.lion.repo.TencentCloudStorage
import com.ks.lion.setVisible
import com.ks.lion.utils.DeviceUtil
import org.greenrobot.eventbus.EventBus

class GoldInfoDialogFragment : DialogFragment() {

    private var repairName: String = ""
    private var goldAddress: String = ""
    private var photos: ArrayList<String> = ArrayList()

    /**
     * Index of the dot currently drawn as selected; it starts at 0 to match initPoints, which
     * enables only the first dot.
     */
    private var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! calls throw if any key is absent; show always puts all three keys.
            repairName = it.getString(KEY_REPAIR_NAME)!!
            goldAddress = it.getString(KEY_GOLD_ADDRESS)!!
            photos = it.getStringArrayList(KEY_GOLD_PHOTOS)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_repeat_record_gold_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        isCancelable = true
    }

    private fun initView() {
        requireView().findViewById<TextView>(R.id.tv_gold_repair_name).text = repairName
        requireView().findViewById<TextView>(R.id.tv_gold_address).text = goldAddress

        // Adds one dot per photo, so pager positions map directly to child indexes of
        // layoutIndicator, which the page listener relies on.
        initPoints()
        // With no photos the pager is hidden, and initPoints adds no dots either.
        requireView().findViewById<XmViewPager>(R.id.picViewPager).setVisible(photos.isNotEmpty())
        requireView().findViewById<XmViewPager>(R.id.picViewPager).apply {
            val adapter = MediaAdapter(childFragmentManager)
            photos.forEach {
                // Each stored photo string is passed through TencentCloudStorage.src before it
                // becomes a page.
                adapter.addFragment(ImageFragment.newInstance(TencentCloudStorage.src(it)))
            }
            this.adapter = adapter
        }

        requireView().findViewById<XmViewPager>(R.id.picViewPager)
            .addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val layoutIndicator = requireView().findViewById<LinearLayout>(R.id.layoutIndicator)
                    // The old dot must be read before currentIndex is overwritten at the end of
                    // this method.
                    val oldView = layoutIndicator.getChildAt(currentIndex)
                    val newView = layoutIndicator.getChildAt(position)
                    // The selected dot is drawn wide, the others as small squares
                    val newParam = LinearLayout.LayoutParams(DeviceUtil.dp2px(20), DeviceUtil.dp2px(8))
                    val oldParam = LinearLayout.LayoutParams(DeviceUtil.dp2px(8), DeviceUtil.dp2px(8))
                    // This margin is in raw pixels, while the sizes above are converted from dp.
                    newParam.leftMargin = 10
                    oldParam.leftMargin = 10
                    newView.layoutParams = newParam
                    oldView.layoutParams = oldParam
                    newView.isEnabled = true
                    oldView.isEnabled = false
                    currentIndex = position
                }
            })

        requireView().findViewById<TextView>(R.id.btn_stop_report).setOnClickListener {
            // The dialog only announces the choice; subscribers to the event decide what happens
            // to the upload.
            EventBus.getDefault().post(StopUploadGoldInfoEvent())
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.btn_continue_report).setOnClickListener {
            EventBus.getDefault().post(ContinueUploadGoldInfoEvent())
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    private fun initPoints() {
        photos.forEachIndexed { index, _ ->
            val dotView = View(requireContext())
            dotView.setBackgroundResource(R.drawable.selector_gold_indicator)
            // The enabled state selects which state of the selector drawable is shown.
            dotView.isEnabled = index == 0
            val newParam = LinearLayout.LayoutParams(DeviceUtil.dp2px(20), DeviceUtil.dp2px(8))
            val oldParam = LinearLayout.LayoutParams(DeviceUtil.dp2px(8), DeviceUtil.dp2px(8))
            // The first dot gets the wide 20x8 dp size and no margin, and the others get 8x8 dp
            // with a 10 px left margin; three photos give wide, small, small.
            if (index != 0) {
                oldParam.leftMargin = 10
            }
            requireView().findViewById<LinearLayout>(R.id.layoutIndicator)
                .addView(dotView, if (index != 0) oldParam else newParam)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the width is recomputed whenever the dialog becomes visible
        // again.
        adjustDialogSize()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun adjustDialogSize() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // On a 1080 px wide screen this gives 810 px; the height follows the content.
        val width = (displayMetrics.widthPixels * 0.75).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.setLayout(width, height)
    }

    companion object {
        private val TAG = GoldInfoDialogFragment::class.java.canonicalName!!
        const val KEY_REPAIR_NAME = "_key_repair_name"
        const val KEY_GOLD_ADDRESS = "_key_gold_address"
        const val KEY_GOLD_PHOTOS = "_key_gold_photos"

        fun show(activity: FragmentActivity, repairName: String, goldAddress: String, photos: ArrayList<String>) {
            val dialog = GoldInfoDialogFragment()
            val bundle = Bundle()
            bundle.putString(KEY_REPAIR_NAME, repairName)
            bundle.putString(KEY_GOLD_ADDRESS, goldAddress)
            bundle.putStringArrayList(KEY_GOLD_PHOTOS, photos)
            dialog.arguments = bundle
            // TAG is the fragment tag, which lets dismiss(activity) find this dialog later.
            dialog.show(activity.supportFragmentManager, TAG)
        }

        fun dismiss(activity: FragmentActivity) {
            // The cast is nullable, so the call does nothing if no dialog with this tag is
            // present.
            val dialog = activity.supportFragmentManager.findFragmentByTag(TAG) as DialogFragment?
            dialog?.dismiss()
        }
    }
}
