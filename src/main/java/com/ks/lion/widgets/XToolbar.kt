/*
 * A vertical LinearLayout that inflates a shared toolbar layout and, when built from XML, reads
 * styled attributes to decide which optional child views show and how they are coloured. After
 * construction, callers wire it up through id lookups: init or initWithCallBack attaches the back
 * action, and the config methods reveal optional parts and attach click listeners. The accessor
 * methods return the child views so callers can change them directly. The only shared state is
 * baseActivity, which only init sets, so init must run before setTitle for the title to reach the
 * activity.
 */
package com.ks.lion.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.content.res.TypedArray
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ks.common.utils.ResourceUtils
import com.ks.common.utils.SystemUtils
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.getColorKt
import com.ks.lion.setVisible
import com.ks.re_common.widget.WorkStatusIndicator

class XToolbar : LinearLayout {

    /**
     * Set only by init, and only when that activity is a BaseActivity; both setTitle overloads
     * forward the title to it when it is non-null.
     */
    var baseActivity: BaseActivity? = null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isFocusable = true
        isClickable = true
        // Declared outside the try so the finally block can recycle the array even if inflation or
        // a view lookup throws; it stays null if obtainStyledAttributes itself throws.
        var a: TypedArray? = null
        try {
            a = context.theme.obtainStyledAttributes(attrs, R.styleable.XToolbar, 0, 0)
            // Defaults when an attribute is absent: status bar, bottom line and elevation are on,
            // every other flag is off, and the background is white.
            val showStatusBar: Boolean = a.getBoolean(R.styleable.XToolbar_showStatusBar, true)
            val showBack: Boolean = a.getBoolean(R.styleable.XToolbar_showBack, false)
            val showBottomLine: Boolean = a.getBoolean(R.styleable.XToolbar_showBottomLine, true)
            val whiteStyle: Boolean = a.getBoolean(R.styleable.XToolbar_whiteStyle, false)
            val useElevation: Boolean = a.getBoolean(R.styleable.XToolbar_useElevation, true)
            a.getBoolean(R.styleable.XToolbar_showCategoryMenu, false)
            a.getBoolean(R.styleable.XToolbar_showDrawerSwitch, false)
            val showSetting: Boolean = a.getBoolean(R.styleable.XToolbar_showSetting, false)
            val showStaffSetting: Boolean = a.getBoolean(R.styleable.XToolbar_showStaffSetting, false)
            val showWebClose: Boolean = a.getBoolean(R.styleable.XToolbar_showWebClose, false)
            val toolBarColor: Int = a.getColor(R.styleable.XToolbar_toolBarColor, ResourceUtils.getColor(getContext(), android.R.color.white))
            // Must come before every findViewById below, because those views only exist once
            // widget_toolbar is inflated into this layout.
            inflate(context, R.layout.widget_toolbar, this)
            orientation = VERTICAL
            setBackgroundColor(toolBarColor)
            // Sizes the status bar spacer to the system status bar height so the toolbar content
            // sits below it; when the flag is false the spacer keeps the height the layout gives
            // it.
            if (showStatusBar) {
                val statusBar: View = findViewById(R.id.status_bar)
                val layoutParams = statusBar.layoutParams
                layoutParams.height = SystemUtils.getStatusBarHeight(context.resources)
                statusBar.setLayoutParams(layoutParams)
            }
            if (showBack) {
                val backImage: ImageView = findViewById(R.id.back)
                backImage.visibility = View.VISIBLE
            }
            if (showWebClose) {
                val webCloseImage: ImageView = findViewById(R.id.widget_toolbar_web_close)
                webCloseImage.visibility = View.VISIBLE
            }
            if (showBottomLine) {
                val tvBottomLine: TextView = findViewById(R.id.bottom_line)
                tvBottomLine.visibility = View.VISIBLE
            } else {
                val tvBottomLine: TextView = findViewById(R.id.bottom_line)
                tvBottomLine.visibility = View.GONE
                if (useElevation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    this.elevation = resources.getDimension(R.dimen.toolbar_elevation)
                }
            }
            // White style changes only the title text and the back icon tint; the background still
            // comes from toolBarColor.
            if (whiteStyle) {
                val title: TextView = findViewById(R.id.title)
                title.setTextColor(resources.getColor(android.R.color.white))
                val back: ImageView = findViewById(R.id.back)
                SystemUtils.setImageForegroundColor(back, context, android.R.color.white)
            }
            if (showSetting) {
                val setting: ImageView = findViewById(R.id.widget_settings)
                setting.visibility = View.VISIBLE
            }
            if (showStaffSetting) {
                val tvStaffSetting: TextView = findViewById(R.id.widget_toolbar_confirm)
                tvStaffSetting.visibility = View.VISIBLE
            }
        } finally {
            // Returns the TypedArray to the framework on every path, including exceptions thrown
            // inside the try.
            a?.recycle()
        }
    }

    /**
     * color is a color resource id, not a color value, because it is resolved through
     * resources.getColor.
     */
    fun setTitleColor(color: Int) {
        val title: TextView = findViewById(R.id.title)
        title.setTextColor(resources.getColor(color))
    }

    fun setTitle(title: String?) {
        val view: TextView = findViewById(R.id.title)
        view.text = title
        // Also sets the activity's own title, but only after init has stored a BaseActivity.
        baseActivity?.setTitle(title)
    }

    fun setTitle(titleId: Int) {
        val view: TextView = findViewById(R.id.title)
        view.setText(titleId)
        // Resolves the string through ResourceUtils with the activity as the context, so the
        // activity gets the text itself rather than the id.
        baseActivity?.let { it.setTitle(ResourceUtils.getString(it, titleId)) }
    }

    fun getTitleView(): TextView {
        val view: TextView = findViewById(R.id.title)
        return view
    }

    // Property form of getTitleView() for callers reading toolbar.titleView; its JVM name keeps
    // it apart from the function.
    val titleView: TextView
        @JvmName("titleViewValue") get() = getTitleView()

    /**
     * The same view that init, initWithCallBack and customBackAction attach click handlers to.
     */
    val backButton: ImageView
        get() = findViewById(R.id.back)

    fun settings(): ImageView? {
        val view: ImageView = findViewById(R.id.widget_settings)
        return view
    }

    fun clearElevation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.elevation = 0f
        }
    }

    /**
     * A click calls the activity's onBackPressed; with a null activity the click does nothing.
     * Returns this so calls can be chained after construction.
     */
    fun init(activity: Activity?): XToolbar {
        val backImage: ImageView = findViewById(R.id.back)
        backImage.setOnClickListener { v: View? -> activity?.onBackPressed() }
        if (activity is BaseActivity) {
            baseActivity = activity
        }
        return this
    }

    /**
     * On a click, onback runs before onBackPressed. Unlike init, this leaves baseActivity unset,
     * so setTitle will not forward titles to the activity.
     */
    fun initWithCallBack(activity: Activity, onback: () -> Unit = {}): XToolbar {
        val backImage: ImageView = findViewById(R.id.back)
        backImage.setOnClickListener {
            onback.invoke()
            activity.onBackPressed()
        }
        return this
    }

    /**
     * Title 居左显示
     */
    fun setTitleToLeft() {
        // The cast requires the title's parent in widget_toolbar to be a FrameLayout; the params
        // are changed in place.
        val textView: TextView = findViewById(R.id.title)
        val params = textView.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        params.marginStart = resources.getDimensionPixelSize(R.dimen.home_title_start_margin)
        val titleView: TextView = findViewById(R.id.title)
        // Reassigning the changed params makes the view apply the new gravity and start margin.
        titleView.layoutParams = params
    }

    /**
     * Replaces any listener set by init or initWithCallBack, because a view keeps only one click
     * listener.
     */
    fun customBackAction(listener: OnClickListener) {
        val backImage: ImageView = findViewById(R.id.back)
        backImage.setOnClickListener(listener)
    }

    /**
     * A null context leaves the back icon's tint unchanged.
     */
    fun setBackButtonColor(context: Context?, color: Int) {
        if (context != null) {
            val backImage: ImageView = findViewById(R.id.back)
            SystemUtils.setImageForegroundColor(backImage, context, color)
        }
    }

    /**
     * The same view that the showStaffSetting attribute reveals.
     */
    fun confirmButton(): TextView {
        val tvConfirm: TextView = findViewById(R.id.widget_toolbar_confirm)
        return tvConfirm
    }

    /**
     * Shows the indicator, then passes the flag to changeWorkStatus unchanged; the indicator
     * decides what each value means.
     */
    fun configWorkStatus(isNonWorking: Int) {
        findViewById<WorkStatusIndicator>(R.id.widget_work_status).visibility = View.VISIBLE
        findViewById<WorkStatusIndicator>(R.id.widget_work_status).changeWorkStatus(isNonWorking)
    }

    fun workStatus(): WorkStatusIndicator {
        return findViewById<WorkStatusIndicator>(R.id.widget_work_status)
    }

    /**
     * Makes the message container visible and sets the listener on the whole container rather than
     * on the icon inside it.
     */
    fun configMessage(listener: (View) -> Unit) {
        findViewById<ConstraintLayout>(R.id.widget_message_container).visibility = VISIBLE
        findViewById<ConstraintLayout>(R.id.widget_message_container).setOnClickListener(listener)
    }

    fun messageContainer(): ViewGroup = findViewById<ConstraintLayout>(R.id.widget_message_container)

    /**
     * 更多操作的按钮
     */
    fun moreOperationView(): ImageView {
        val messageImage: ImageView = findViewById(R.id.widget_more_operation)
        return messageImage
    }

    /**
     *  有文字图标的更多操作
     */
    fun moreOperationTextLayout(): ViewGroup {
        val layout: ConstraintLayout = findViewById(R.id.tv_more_container)
        return layout
    }

    fun messageIcon(): ImageView? {
        val messageImage: ImageView = findViewById(R.id.widget_toolbar_msg)
        return messageImage
    }

    fun messagePoint(): TextView? {
        val tvMessagePoint: TextView = findViewById(R.id.widget_tv_message_point)
        return tvMessagePoint
    }

    fun messagePointContainer(): View {
        val container: FrameLayout = findViewById(R.id.widget_tv_message_point_container)
        return container
    }

    fun messageNum(): TextView? {
        val tvMessageNum: TextView = findViewById(R.id.widget_tv_message_num)
        return tvMessageNum
    }

    fun messageNumContainer(): View {
        val container: FrameLayout = findViewById(R.id.widget_tv_message_num_container)
        return container
    }

    fun searchIcon(): ImageView {
        val ivSearchIcon: ImageView = findViewById(R.id.widget_toolbar_search)
        return ivSearchIcon
    }

    fun configBillDetail(listener: (View) -> Unit) {
        findViewById<TextView>(R.id.widget_bill_detail).visibility = View.VISIBLE
        findViewById<TextView>(R.id.widget_bill_detail).setOnClickListener(listener)
    }

    /**
     * textColor is a color resource id and defaults to white. The listener goes on the title text,
     * not on the surrounding container that is made visible.
     */
    fun configMoreOperator(textName: String, @ColorRes textColor: Int = R.color.white, listener: (View) -> Unit) {
        findViewById<ConstraintLayout>(R.id.tv_more_container).setVisible(true)
        findViewById<TextView>(R.id.widget_more_title).text = textName
        findViewById<TextView>(R.id.widget_more_title).setTextColor(context.getColorKt(textColor))
        findViewById<TextView>(R.id.widget_more_title).setOnClickListener(listener)
    }

    /**
     * Shares one badge area with setMoreOperatorPoint: the red point is always hidden here. For
     * example, 3 shows "3", while 0, a negative number or null hides the count.
     */
    fun setGoldRecordNum(msgNum: Int? = 0) {
        findViewById<TextView>(R.id.tv_red_point).setVisible(false)
        if (msgNum != null && msgNum > 0) {
            findViewById<TextView>(R.id.tv_gold_records_num).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_gold_records_num).text = msgNum.toString()
        } else {
            findViewById<TextView>(R.id.tv_gold_records_num).visibility = View.GONE
        }
    }

    /**
     * Mirror of setGoldRecordNum: the count is hidden, and the red point shows only for a positive
     * number, so 2 shows the point and 0 hides it.
     */
    fun setMoreOperatorPoint(collectTaskNumber: Int) {
        findViewById<TextView>(R.id.tv_red_point).setVisible(collectTaskNumber > 0)
        findViewById<TextView>(R.id.tv_gold_records_num).setVisible(false)
    }

    fun webCloseButton(): View {
        return findViewById<ImageView>(R.id.widget_toolbar_web_close)
    }

    /**
     * Reveals the more-operation icon that moreOperationView returns and sets its click listener.
     */
    fun configMoreOperation(listener: (View) -> Unit) {
        findViewById<ImageView>(R.id.widget_more_operation).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.widget_more_operation).setOnClickListener(listener)
    }

    fun changeCategoryMenuStatus(isOpen: Boolean) {

    }

}
