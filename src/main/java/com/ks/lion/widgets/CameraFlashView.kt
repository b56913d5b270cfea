/*
 * A flash-mode picker: tapping the main flash button fans three option buttons (on, auto, off) out
 * from its position, and picking one collapses them and reports the choice. On first layout the
 * view measures each option's horizontal offset to the main button, stacks the options there and
 * hides them. setOnFlashModeSelectedListener wires every click; each option click stores the mode
 * (0 auto, 1 on, 2 off), recolours the options, collapses them, swaps the main icon and calls the
 * callback. isOpen is the shared state that animToggleFlashButtons reads to choose a direction, so
 * callers set it before animating.
 */
package com.ks.lion.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import com.ks.lion.R
import kotlinx.android.synthetic.main.widget_camera_flash.view.*

class CameraFlashView : LinearLayout {

    // Lets the global layout listener measure offsets only once, because the listener stays
    // registered and runs on every later layout pass.
    private var isLoadFinish = false
    internal var isOpen = false
    // Each offset is the main button's x minus the option's x. For example, main at x=0 and option
    // at x=240 gives -240, so translating by it puts the option on top of the main button.
    private var translationXAuto = 0f
    private var translationXOff = 0f
    private var translationXOn = 0f
    // Mode codes shared by the click handlers, the colour and icon lookups and the callback: 0
    // auto, 1 on, 2 off.
    private var selectedMode = 1

    constructor (context: Context) : super(context)
    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.widget_camera_flash, this)
        isClickable = true
        isFocusable = true

        widget_iv_flash_off.setColorFilter(resources.getColor(R.color.colorAccent))
        widget_iv_flash_on.setColorFilter(Color.WHITE)
        widget_iv_flash_auto.setColorFilter(Color.WHITE)

        // Once laid out, remember each button's offset from the main flash button and stack them there
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!isLoadFinish) {
                    isLoadFinish = true
                    translationXOn =
                        (widget_iv_flash.x - widget_iv_flash_on.x)
                    translationXAuto =
                        (widget_iv_flash.x - widget_iv_flash_auto.x)
                    translationXOff =
                        (widget_iv_flash.x - widget_iv_flash_off.x)
                    widget_iv_flash_on.translationX = translationXOn
                    widget_iv_flash_auto.translationX = translationXAuto
                    widget_iv_flash_off.translationX = translationXOff
                    // Options stay hidden while stacked, until the main button opens them.
                    isShowFlashButtons(false)
                }
            }
        })
    }

    // The optional overlay is shown while the options are open, and tapping it closes them and
    // hides it again.
    fun setOnFlashModeSelectedListener(overlay : View?=null, onSelected: (Int) -> Unit) {
        widget_iv_flash.setOnClickListener {
            // The main button is disabled while open by setSelectedFlashBackground, so in practice
            // this click only switches from closed to open.
            isOpen = !isOpen
            overlay?.let { view ->
                view.visibility = if (isOpen) VISIBLE else GONE
                if (isOpen) {
                    view.setOnClickListener {
                        isOpen = false
                        animToggleFlashButtons()
                        view.visibility = if (!isOpen) GONE else VISIBLE
                    }
                }
            }
            // Options must be visible before animating, because the previous close left them GONE
            // in its end actions.
            isShowFlashButtons(true)
            animToggleFlashButtons()
        }

        // Order matters: selectedMode is set before the colour and icon helpers read it, and
        // isOpen is cleared before animating so the buttons collapse.
        widget_iv_flash_on.setOnClickListener {
            selectedMode = 1
            setSelectedModeColor()
            isOpen = false
            animToggleFlashButtons()
            updateSelectedMode()
            onSelected(1)
        }

        widget_iv_flash_off.setOnClickListener {
            selectedMode = 2
            setSelectedModeColor()
            isOpen = false
            animToggleFlashButtons()
            updateSelectedMode()
            onSelected(2)
        }

        widget_iv_flash_auto.setOnClickListener {
            selectedMode = 0
            setSelectedModeColor()
            isOpen = false
            animToggleFlashButtons()
            updateSelectedMode()
            onSelected(0)
        }
    }

    // Runs the same path as a user tap, including the callback; modes other than 0, 1 and 2 do
    // nothing.
    private fun performClickFlashMode(mode : Int) {
        when (mode) {
            0 -> widget_iv_flash_auto.performClick()
            1 -> widget_iv_flash_on.performClick()
            2 -> widget_iv_flash_off.performClick()
            else -> {

            }
        }
    }


    // Opening starts the options at alpha 0 and slides them from their stacked offset to their
    // laid-out place while fading in; closing does the reverse. Durations of 100, 200 and 300 ms
    // stagger them. The end actions check isOpen when they run, so reopening during a close keeps
    // the buttons visible.
    internal fun animToggleFlashButtons() {
        setSelectedFlashBackground()
        widget_iv_flash_on.alpha = if (isOpen) 0f else 1f
        widget_iv_flash_auto.alpha = if (isOpen) 0f else 1f
        widget_iv_flash_off.alpha = if (isOpen) 0f else 1f
        widget_iv_flash_on.animate()
            .translationX(if (isOpen) 0f else translationXOn)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(100)
            .alpha(if (isOpen) 1f else 0f)
            .withEndAction {
                if (!isOpen) {
                    widget_iv_flash_on.visibility = GONE
                }
            }
            .start()
        widget_iv_flash_auto.animate()
            .translationX(if (isOpen) 0f else translationXAuto)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(200)
            .alpha(if (isOpen) 1f else 0f)
            .withEndAction {
                if (!isOpen) {
                    widget_iv_flash_auto.visibility = GONE
                }
            }
            .start()
        widget_iv_flash_off.animate()
            .translationX(if (isOpen) 0f else translationXOff)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(300)
            .alpha(if (isOpen) 1f else 0f)
            .withEndAction {
                if (!isOpen) {
                    widget_iv_flash_off.visibility = GONE
                }
            }
            .start()
    }

    // The selected option gets the accent tint and the other two get white; any other mode leaves
    // the tints unchanged.
    private fun setSelectedModeColor() {
        when (selectedMode) {
            0 -> setFlashButtonsColor(R.color.white, R.color.colorAccent, R.color.white)
            1 -> setFlashButtonsColor(R.color.colorAccent, R.color.white, R.color.white)
            2 -> setFlashButtonsColor(R.color.white, R.color.white, R.color.colorAccent)
            else -> {
            }
        }
    }

    private fun setFlashButtonsColor(onColor: Int, autoColor: Int, offColor: Int) {
        widget_iv_flash_on.setColorFilter(resources.getColor(onColor))
        widget_iv_flash_auto.setColorFilter(resources.getColor(autoColor))
        widget_iv_flash_off.setColorFilter(resources.getColor(offColor))
    }

    private fun updateSelectedMode() {
        when (selectedMode) {
            0 -> widget_iv_flash.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_flash_auto
                )
            )
            1 -> widget_iv_flash.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_flash_on
                )
            )
            2 -> widget_iv_flash.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_flash_off
                )
            )
            else -> {
            }
        }
    }

    // While open, the main button is disabled and drawn without its background; closing restores
    // both.
    private fun setSelectedFlashBackground() {
        widget_iv_flash.isEnabled = !isOpen
        if (isOpen) {
            widget_iv_flash.background = null
        } else {
            widget_iv_flash.background = resources.getDrawable(
                R.drawable.ic_flash_bg
            )
        }
    }

    internal fun isShowFlashButtons(isShow : Boolean) {
        widget_iv_flash_on.visibility = viewVisible(isShow)
        widget_iv_flash_auto.visibility = viewVisible(isShow)
        widget_iv_flash_off.visibility = viewVisible(isShow)
    }

    // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
    private fun viewVisible(isVisible : Boolean) : Int {
        return if (isVisible) {
            VISIBLE
        } else {
            GONE
        }
    }

}
