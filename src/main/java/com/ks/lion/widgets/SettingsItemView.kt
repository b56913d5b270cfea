/*
 * Renders one settings row by inflating a fixed layout and filling its label, detail text, icon
 * and divider from XML attributes. Public methods then rewrite those same child views at runtime.
 * The label sits in one of two text views, chosen by hideIcon. setTitle finds the right one by
 * reading the visibility of name, which the attribute constructor sets first. The detail slot can
 * hold plain text, an editable input, a switch or a call icon; switching it to a switch also
 * rewrites the title.
 */
package com.ks.lion.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ks.lion.R
import com.ks.lion.getColorKt
import com.suke.widget.SwitchButton

class SettingsItemView : FrameLayout {

    constructor(context: Context) : super(context)
    /**
     * Inflates before reading attributes so every findViewById below finds the children under this
     * view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.widget_item_settings, this)
        setBackgroundColor(resources.getColor(R.color.white))
        // Nullable so the finally block recycles only if obtainStyledAttributes returned.
        var attributs: TypedArray? = null
        try {
            attributs = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SettingsItemView,
                0,
                0
            )
            val name = attributs.getString(R.styleable.SettingsItemView_settingName)
            val detailText = attributs.getString(R.styleable.SettingsItemView_detailText)
            // -1 means no icon was given; the check below then keeps the layout's own image.
            val iconRes = attributs.getResourceId(R.styleable.SettingsItemView_settingIcon, -1)
            val lastItem = attributs.getBoolean(R.styleable.SettingsItemView_lastItem, false)
            val hideIcon = attributs.getBoolean(R.styleable.SettingsItemView_hideIcon, false)
            // With hideIcon, name becomes GONE, and setTitle later reads that state to pick its
            // target.
            if (hideIcon) {
                findViewById<TextView>(R.id.tv_no_icon_name).visibility = View.VISIBLE
                findViewById<TextView>(R.id.name).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_settings_icon).visibility = View.GONE
                // With hideIcon the label lives in tv_no_icon_name, which setTitle also updates.
                findViewById<TextView>(R.id.tv_no_icon_name).text = name
            } else {
                findViewById<TextView>(R.id.name).text = name
            }
            // A missing detailText clears the field to empty instead of keeping the layout's text.
            if (detailText != null) {
                findViewById<TextView>(R.id.detail_text).text = detailText
            } else {
                findViewById<TextView>(R.id.detail_text).text = ""
            }
            if (iconRes != -1) {
                findViewById<ImageView>(R.id.iv_settings_icon).setImageResource(iconRes)
            }
            // A lastItem row hides its divider line.
            if (lastItem) {
                (findViewById<TextView>(R.id.settings_item_view_split_line)).visibility =
                    View.GONE
            }
        } finally {
            // Runs even if an attribute lookup throws, so the TypedArray is always released.
            attributs?.recycle()
        }

    }

    fun setOnSettingClickListener(listener: () -> Unit) {
        // The listener goes on the click_item child, not on this view, and the wrapper drops the
        // clicked View.
        findViewById<View>(R.id.click_item).setOnClickListener { listener() }
    }

    /**
     * For example, after hideIcon=true, name is GONE, so the title goes to tv_no_icon_name.
     */
    fun setTitle(title: String) {
        val nameView = findViewById<TextView>(R.id.name)
        if (nameView.visibility == View.GONE) {
            findViewById<TextView>(R.id.tv_no_icon_name).text = title
        } else {
            nameView.text = title
        }
    }

    /**
     * hasArrow=false clears all four compound drawables, and a later call with true does not
     * restore them. A non-null color is passed to getColorKt with this view's context.
     */
    fun setDetail(detailStr: String?, hasArrow: Boolean = true, color: Int? = null) {
        findViewById<TextView>(R.id.detail_text).text = detailStr ?: ""
        if (!hasArrow) {
            findViewById<TextView>(R.id.detail_text).setCompoundDrawables(null, null, null, null)
        }
        if (color != null) {
            findViewById<TextView>(R.id.detail_text).setTextColor(context.getColorKt(color))
        }
    }

    /**
     * Writes the EditText, which is separate from detail_text; getDetailValue reads the same
     * EditText back.
     */
    fun setInputDetail(detail: String?) {
        findViewById<EditText>(R.id.detail_input_text).setText(detail)
    }

    fun getDetailValue(): String {
        return findViewById<EditText>(R.id.detail_input_text).text.toString()
    }

    /**
     * 用于配置开关设置
     */
    fun configSwitchButton(isChecked: Boolean) {
        findViewById<TextView>(R.id.detail_text).visibility = View.GONE
        findViewById<SwitchButton>(R.id.switch_button).visibility = View.VISIBLE
        findViewById<SwitchButton>(R.id.switch_button).isChecked = isChecked
        // Replaces any earlier title with the work-status title.
        setWorkStatus(isChecked)
    }

    /**
     * 用于配置拨号
     */
    fun configCall() {
        findViewById<TextView>(R.id.detail_text).visibility = View.GONE
        findViewById<ImageView>(R.id.settings_item_view_call).visibility = View.VISIBLE
    }

    fun setIcon(icon: Int) {
        findViewById<ImageView>(R.id.iv_settings_icon).setImageResource(icon)
    }

    fun setWorkStatus(checked: Boolean) {
        // checked picks one of two string resources. For example, true uses work_status_working.
        val workStatus = if (checked) resources.getString(R.string.work_status_working)
        else resources.getString(R.string.work_status_vocation)
        // Goes through setTitle, so it respects the hideIcon label choice.
        setTitle("工作状态($workStatus)")
    }

    fun switchButton(): SwitchButton {
        return findViewById(R.id.switch_button)
    }

    fun title(): TextView {
        // Returns the name view even when hideIcon made it GONE and the label shows elsewhere.
        return findViewById(R.id.name)

    }

    companion object {
        const val TYPE_PHONE = 0
        const val TYPE_TEXT = 1
    }

}
