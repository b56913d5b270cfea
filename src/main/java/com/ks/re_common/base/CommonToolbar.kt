/*
 * A vertical LinearLayout toolbar that inflates a shared layout into itself and sets up that
 * layout's children from XML attributes read once in the two-argument constructor: a status-bar
 * spacer, the back, web-close, settings and confirm buttons, and the bottom line. Afterwards,
 * callers reach child views through accessor methods or use the config methods, which show a view
 * and attach a click lambda. No view is cached in a field, so each method looks up its view by id
 * on every call. init, initWithCallBack and customBackAction each replace whatever listener the
 * back button had before.
 */
package com.ks.re_common.base

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ks.common.utils.ResourceUtils
import com.ks.common.utils.SystemUtils
import com.ks.re_common.R
import com.ks.re_common.ext.setVisible
import com.ks.re_common.widget.WorkStatusIndicator

class CommonToolbar : LinearLayout {

    /**
     * Nothing is inflated here, so the child views that the other methods look up exist only when
     * the two-argument constructor built the toolbar.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // A clickable view consumes touches, so taps on empty areas of the bar do not fall through
        // to views beneath it.
        isFocusable = true
        isClickable = true

        // Kept nullable outside the try so that finally recycles the array only if
        // obtainStyledAttributes returned one.
        var typedArray: TypedArray? = null
        try {
            typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CommonToolbar, 0, 0
            )
            // The status bar and bottom line are on by default, and noElevation defaults to true,
            // so a shadow appears only if an attribute asks for it.
            val hasStatusBar = typedArray.getBoolean(R.styleable.CommonToolbar_hasStatusBar, true)
            val hasBackButton = typedArray.getBoolean(R.styleable.CommonToolbar_hasBackButton, false)
            val hasBottomLine = typedArray.getBoolean(R.styleable.CommonToolbar_hasBottomLine, true)
            val isWhiteStyle = typedArray.getBoolean(R.styleable.CommonToolbar_isWhiteStyle, false)
            val noElevation = typedArray.getBoolean(R.styleable.CommonToolbar_noElevation, true)
            typedArray.getBoolean(R.styleable.CommonToolbar_hasCategoryMenu, false)
            typedArray.getBoolean(R.styleable.CommonToolbar_hasDrawerSwitch, false)
            val settings = typedArray.getBoolean(R.styleable.CommonToolbar_hasSettings, false)
            val confirm = typedArray.getBoolean(R.styleable.CommonToolbar_hasConfirm, false)
            val closeWeb = typedArray.getBoolean(R.styleable.CommonToolbar_hasWebClose, false)
            // When jBackground is not set, the background falls back to white.
            val backgroundColor = typedArray.getColor(
                R.styleable.CommonToolbar_jBackground,
                ResourceUtils.getColor(context, android.R.color.white)
            )
            // The layout has to be inflated as children of this view before any findViewById
            // below, or every lookup would find nothing.
            View.inflate(context, R.layout.common_widget_toolbar, this)

            orientation = LinearLayout.VERTICAL
            setBackgroundColor(backgroundColor)

            if (hasStatusBar) {
                // The spacer's height becomes the system status bar height, which pushes the bar's
                // own content down by that amount. If hasStatusBar is false, the spacer keeps the
                // height the layout gives it.
                val statusHeight = SystemUtils.getStatusBarHeight(context.resources)
                val statusBar = findViewById<View>(R.id.status_bar)
                val statusBarParams = statusBar.layoutParams
                statusBarParams.height = statusHeight
                statusBar.layoutParams = statusBarParams
            }

            if (hasBackButton) {
                val backButton: ImageView = findViewById(R.id.back)
                backButton.visibility = View.VISIBLE
            }

            if (closeWeb) {
                val closeButton: ImageView = findViewById(R.id.widget_toolbar_web_close)
                closeButton.visibility = View.VISIBLE
            }

            if (hasBottomLine) {
                val bottomLine: TextView = findViewById(R.id.bottom_line)
                bottomLine.visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.bottom_line).visibility = View.GONE

                // Elevation is applied only when the bottom line is hidden. For example,
                // hasBottomLine=false with noElevation=false on API 21 or later gives
                // toolbar_elevation, while keeping the default noElevation=true leaves the bar
                // flat.
                if (!noElevation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    elevation = resources.getDimension(R.dimen.toolbar_elevation)
                }
            }

            // White style recolors only the title and the back icon. The other buttons keep their
            // layout colors.
            if (isWhiteStyle) {
                val titleView: TextView = findViewById(R.id.title)
                titleView.setTextColor(resources.getColor(android.R.color.white))

                val backButton: ImageView = findViewById(R.id.back)
                SystemUtils.setImageForegroundColor(backButton, context, android.R.color.white)
            }

            if (settings) {
                findViewById<ImageView>(R.id.widget_settings).visibility = View.VISIBLE
            }

            if (confirm) {
                findViewById<TextView>(R.id.widget_toolbar_confirm).visibility = View.VISIBLE
            }
        } finally {
            // Recycling in finally returns the array even when a lookup or resource read above
            // throws.
            if (typedArray != null) {
                typedArray.recycle()
            }
        }
    }

    /**
     * 修改Toolbar中标题
     *
     * @param colorRes 标题字色 ID
     */
    fun setTitleColor(@ColorRes colorRes: Int) {
        // colorRes is a resource id and is resolved here. Passing an already resolved color int
        // would be treated as an id.
        val titleView: TextView = findViewById(R.id.title)
        titleView.setTextColor(resources.getColor(colorRes))
    }

    /**
     * 修改Toolbar中标题
     *
     * @param title 标题文字
     */
    fun setTitle(title: String?) {
        val titleView: TextView = findViewById(R.id.title)
        titleView.text = title
    }

    /**
     * 修改Toolbar中标题
     *
     * @param titleRes 标题文字资源ID
     */
    fun setTitle(@StringRes titleRes: Int) {
        val titleView: TextView = findViewById(R.id.title)
        titleView.setText(titleRes)
    }

    fun getTitleView(): TextView {
        return findViewById(R.id.title)
    }

    fun getBackButton(): ImageView {
        return findViewById(R.id.back)
    }

    fun settings(): ImageView = findViewById<ImageView>(R.id.widget_settings)

    /**
     * 清除阴影
     */
    fun clearElevation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = 0F
        }
    }

    /**
     * 如果Toolbar中返回键控制页面退出，popbackStack的话，此方法无效
     */
    fun init(activity: Activity?): CommonToolbar {
        findViewById<ImageView>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }
        return this
    }

    /**
     * 如果Toolbar中返回键控制页面退出，popbackStack的话，此方法无效
     *
     * @param onback 除了关闭页面，还要执行别的操作就传入onback参数
     */
    fun initWithCallBack(activity: Activity, onback: () -> Unit = {}): CommonToolbar {
        // onback runs before onBackPressed, so the callback sees the activity before the back
        // action is handled.
        findViewById<ImageView>(R.id.back).setOnClickListener {
            onback()
            activity.onBackPressed()
        }
        return this
    }

    fun setTitleToLeft() {
        // The cast requires the title's parent to be a FrameLayout. Assigning the params back
        // afterwards is what triggers a relayout with the new gravity and margin.
        val layoutParams = findViewById<TextView>(R.id.title).layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.START
        layoutParams.marginStart = resources.getDimensionPixelSize(R.dimen._15dp)
        findViewById<TextView>(R.id.title).layoutParams = layoutParams
    }

    fun customBackAction(listener: View.OnClickListener) {
        // This overwrites any listener set earlier by init or initWithCallBack.
        findViewById<ImageView>(R.id.back).setOnClickListener(listener)
    }

    fun setBackButtonColor(context: Context?, @ColorRes colorRes: Int) {
        // If context is null the call does nothing.
        context?.let {
            val backButton: ImageView = findViewById(R.id.back)
            SystemUtils.setImageForegroundColor(backButton, context, colorRes)
        }
    }

    fun confirmButton(): TextView {
        return findViewById(R.id.widget_toolbar_confirm)
    }

    fun configWorkStatus(isNonWorking: Int) {
        // The indicator is made visible before its status is set, and isNonWorking is passed
        // through to it unchanged.
        findViewById<WorkStatusIndicator>(R.id.widget_work_status).visibility = View.VISIBLE
        findViewById<WorkStatusIndicator>(R.id.widget_work_status).changeWorkStatus(isNonWorking)
    }

    fun workStatus(): WorkStatusIndicator {
        return findViewById<WorkStatusIndicator>(R.id.widget_work_status)
    }

    fun configMessage(listener: (v: View) -> Unit) {
        // The container is shown, and the view that was clicked is passed on to the caller's
        // lambda.
        findViewById<ConstraintLayout>(R.id.widget_message_container).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.widget_message_container).setOnClickListener { v ->
            listener.invoke(v)
        }
    }

    fun messageContainer(): ViewGroup {
        return findViewById<ConstraintLayout>(R.id.widget_message_container)
    }

    fun moreOperationView(): ImageView {
        return findViewById(R.id.widget_more_operation)
    }

    fun moreOperationTextLayout(): ViewGroup {
        return findViewById<ConstraintLayout>(R.id.tv_more_container)
    }

    fun messageIcon(): ImageView {
        return findViewById<ImageView>(R.id.widget_toolbar_msg)
    }

    fun messagePoint(): TextView {
        return findViewById<TextView>(R.id.widget_tv_message_point)
    }

    fun messagePointContainer(): View {
        return findViewById<FrameLayout>(R.id.widget_tv_message_point_container)
    }

    fun messageNum(): TextView {
        return findViewById<TextView>(R.id.widget_tv_message_num)
    }

    fun messageNumContainer(): View {
        return findViewById<FrameLayout>(R.id.widget_tv_message_num_container)
    }



    /**
     * The return type is nullable, so callers receive null if the inflated layout has no view with
     * this id.
     */
    fun searchIcon(): ImageView? {
        return findViewById(R.id.widget_toolbar_search)
    }


    fun configBillDetail(listener: (v: View) -> Unit) {
        findViewById<TextView>(R.id.widget_bill_detail).visibility = View.VISIBLE
        findViewById<TextView>(R.id.widget_bill_detail).setOnClickListener {
            listener.invoke(it)
        }
    }

    /**
     * Unlike configMoreOperation, this shows the text container. The click listener goes on the
     * title text and not on the whole container, and textColor is a resource id resolved through
     * ContextCompat.
     */
    fun configMoreOperator(
        textName: String,
        @ColorRes textColor: Int = R.color.common_color_white,
        listener: (View) -> Unit
    ) {
        findViewById<ConstraintLayout>(R.id.tv_more_container).setVisible(true)
        findViewById<TextView>(R.id.widget_more_title).text = textName
        findViewById<TextView>(R.id.widget_more_title).setTextColor(
            ContextCompat.getColor(
                context,
                textColor
            )
        )
        findViewById<TextView>(R.id.widget_more_title).setOnClickListener {
            listener.invoke(it)
        }
    }

    fun setGoldRecordNum(msgNum: Int? = 0) {
        // The gold count and the red point are never shown together, because each setter hides the
        // other indicator. For example, msgNum=3 hides the point and shows "3", while null or 0
        // hides both.
        findViewById<TextView>(R.id.tv_red_point).setVisible(false)
        if (msgNum != null && msgNum > 0) {
            findViewById<TextView>(R.id.tv_gold_records_num).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_gold_records_num).text = msgNum.toString()
        } else {
            findViewById<TextView>(R.id.tv_gold_records_num).visibility = View.GONE
        }
    }

    fun setMoreOperatorPoint(collectTaskNumber: Int) {
        // For example, collectTaskNumber=2 shows the red point and hides the gold count, while 0
        // or a negative number hides both.
        findViewById<TextView>(R.id.tv_red_point).setVisible(collectTaskNumber > 0)
        findViewById<TextView>(R.id.tv_gold_records_num).setVisible(false)
    }

    fun webCloseButton(): View {
        return findViewById<ImageView>(R.id.widget_toolbar_web_close)
    }

    /**
     * This shows the icon form of the more-operation control. configMoreOperator handles the text
     * form separately.
     */
    fun configMoreOperation(listener: (View) -> Unit) {
        findViewById<ImageView>(R.id.widget_more_operation).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.widget_more_operation).setOnClickListener {
            listener.invoke(it)
        }
    }

    fun changeCategoryMenuStatus(isOpen: Boolean) {
    }


}
