/*
 * Groups five SelectableImageViews into a single-choice strip. A click on one child checks it,
 * unchecks the other four, stores its index in currentPosition and passes that index to the
 * OnCheckedListener. A child clicked again before the counters are reset also fires the matching
 * callback given to setSecondListener. The to* and changeimgTo* methods set the per-step
 * completion flags, zero every child's click counter and simulate a click, so the programmatic
 * selection runs as a first click. getSelectedPositionCompleteStatus reads those flags, and the
 * finished flag overrides them all.
 */
package com.ks.lion.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.ks.lion.R

class SelectableImageViewGroup : LinearLayout {

    interface OnCheckedListener {
        fun onChecked(position: Int)
    }

    private var listener: OnCheckedListener? = null
    /**
     * Holds the last selected index. It starts at POSITION_FIRST because the XML constructor
     * pre-checks the first image.
     */
    private var currentPosition = 0
    /**
     * The per-step completion flags are set by the to*, changeimgTo* and resetHasComplete methods
     * and read by getSelectedPositionCompleteStatus.
     */
    private var hasCompleteFirst = false
    private var hasCompleteSecond = false
    private var hasCompleteThird = false
    private var hasCompleteFour = false
    private var hasCompleteFive = false
    /**
     * While true, getSelectedPositionCompleteStatus reports every position as complete.
     */
    private var hasFinishTakePhoto = false

    companion object {
        /**
         * The indices follow the order of selectable_iv_first to selectable_iv_five, and these are
         * the values OnCheckedListener receives.
         */
        const val POSITION_FIRST = 0
        const val POSITION_SECOND = 1
        const val POSITION_THIRD = 2
        const val POSITION_FOUR = 3
        const val POSITION_FIVE = 4

    }

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        LinearLayout.inflate(context, R.layout.widget_selectable_image_view_group, this)
        // The first image starts out checked, but its click count stays 0, so the user's first tap
        // on it still counts as a first click.
        findViewById<SelectableImageView>(R.id.selectable_iv_first).setChecked(true)
        // Each of the five handlers unchecks the other four children, stores its own index and
        // then notifies the listener. The clicked child has already checked itself before the
        // handler runs.
        findViewById<SelectableImageView>(R.id.selectable_iv_first).setOnCheckedListener {
            findViewById<SelectableImageView>(R.id.selectable_iv_second).setChecked(false)
            findViewById<SelectableImageView>(R.id.selectable_iv_third).setChecked(false)
            findViewById<SelectableImageView>(R.id.selectable_iv_four).setChecked(false)
            findViewById<SelectableImageView>(R.id.selectable_iv_five).setChecked(false)
            currentPosition = POSITION_FIRST
            listener?.onChecked(POSITION_FIRST)
        }
        findViewById<SelectableImageView>(R.id.selectable_iv_second).setOnCheckedListener {
            findViewById<SelectableImageView>(R.id.selectable_iv_first).setChecked(false)
            findViewById<SelectableImageView>(R.id.selectable_iv_third).setChecked(false)
            findViewById<SelectableImageView>(R.id.selectable_iv_four).setChecked(false)
            findViewById<SelectableImageView>(R.id.selectable_iv_five).setChecked(false)
            currentPosition = POSITION_SECOND
            listener?.onChecked(POSITION_SECOND)
        }
        findViewById<SelectableImageView>(R.id.selectable_iv_third).setOnCheckedListener {
            findViewById<SelectableImageView>(R.id.selectable_iv_first).setChecked(false)
            findViewById<SelectableImageView>(R.id.selectable_iv_second).setChecked(false)
            findViewById<SelectableImageView>(R.id.selectable_iv_four).setChecked(false)
            findViewById<SelectableImageView>(R.id.selectable_iv_five).setChecked(false)
            currentPosition = POSITION_THIRD
            listener?.onChecked(POSITION_THIRD)
        }
        findViewById<SelectableImageView>(R.id.selectable_iv_four).setOnCheckedListener {
            findViewById<SelectableImageView>(R.id.selectable_iv_first).setChecked(false)
            findViewById<SelectableImageView>(R.id.selectable_iv_second).setChecked(false)
            findViewById<SelectableImageView>(R.id.selectable_iv_third).setChecked(false)
            findViewById<SelectableImageView>(R.id.selectable_iv_five).setChecked(false)
            currentPosition = POSITION_FOUR
            listener?.onChecked(POSITION_FOUR)
        }
        findViewById<SelectableImageView>(R.id.selectable_iv_five).setOnCheckedListener {
            findViewById<SelectableImageView>(R.id.selectable_iv_first).setChecked(false)
            findViewById<SelectableImageView>(R.id.selectable_iv_second).setChecked(false)
            findViewById<SelectableImageView>(R.id.selectable_iv_third).setChecked(false)
            findViewById<SelectableImageView>(R.id.selectable_iv_four).setChecked(false)
            currentPosition = POSITION_FIVE
            listener?.onChecked(POSITION_FIVE)
        }
    }

    /**
     * Only the first three titles can be set here; the fourth and fifth children keep their
     * existing titles.
     */
    fun initTitles(first: String, second: String, third: String) {
        findViewById<SelectableImageView>(R.id.selectable_iv_first).setTitle(first)
        findViewById<SelectableImageView>(R.id.selectable_iv_second).setTitle(second)
        findViewById<SelectableImageView>(R.id.selectable_iv_third).setTitle(third)
    }

    fun firstImage(): ImageView = findViewById<SelectableImageView>(R.id.selectable_iv_first).image()
    fun secondImage(): ImageView = findViewById<SelectableImageView>(R.id.selectable_iv_second).image()
    fun thirdImage(): ImageView = findViewById<SelectableImageView>(R.id.selectable_iv_third).image()
    fun fourImage(): ImageView = findViewById<SelectableImageView>(R.id.selectable_iv_four).image()
    fun fiveImage(): ImageView = findViewById<SelectableImageView>(R.id.selectable_iv_five).image()

    fun firstDelImage(): ImageView = findViewById<SelectableImageView>(R.id.selectable_iv_first).delImage()
    fun secondDelImage(): ImageView = findViewById<SelectableImageView>(R.id.selectable_iv_second).delImage()
    fun thirdDelImage(): ImageView = findViewById<SelectableImageView>(R.id.selectable_iv_third).delImage()
    fun fourDelImage(): ImageView = findViewById<SelectableImageView>(R.id.selectable_iv_four).delImage()
    fun fiveDelImage(): ImageView = findViewById<SelectableImageView>(R.id.selectable_iv_five).delImage()

    fun currentPosition(): Int = currentPosition

    /**
     * Every default is false, so a call with no arguments clears all five flags.
     * hasFinishTakePhoto is left unchanged.
     */
    fun resetHasComplete(completeFirst: Boolean = false, completeSecond: Boolean = false, completeThird: Boolean = false, completeFour: Boolean = false, completeFive: Boolean = false) {
        hasCompleteFirst = completeFirst
        hasCompleteSecond = completeSecond
        hasCompleteThird = completeThird
        hasCompleteFour = completeFour
        hasCompleteFive = completeFive
    }

    /**
     * Unlike the other to* methods, this one neither marks a step complete nor resets the
     * counters. If the first image was already clicked since the last reset, this simulated click
     * also fires its second-click callback.
     */
    fun toFirst() {
        findViewById<SelectableImageView>(R.id.selectable_iv_first).image().performClick()
    }

    /**
     * Marks the previous step complete and zeroes all counters, so the simulated click is a first
     * click with no second-click callback. The click then runs the second child's handler, which
     * notifies the listener with POSITION_SECOND.
     */
    fun toSecond() {
        hasCompleteFirst = true
        resetAllClickCount()
        findViewById<SelectableImageView>(R.id.selectable_iv_second).image().performClick()
    }

    /**
     * Follows the same pattern as toSecond, one step later.
     */
    fun toThird() {
        hasCompleteSecond = true
        resetAllClickCount()
        findViewById<SelectableImageView>(R.id.selectable_iv_third).image().performClick()
    }

    fun toFour() {
        hasCompleteThird = true
        resetAllClickCount()
        findViewById<SelectableImageView>(R.id.selectable_iv_four).image().performClick()
    }

    fun toFive() {
        hasCompleteFour = true
        resetAllClickCount()
        findViewById<SelectableImageView>(R.id.selectable_iv_five).image().performClick()
    }

    /**
     * These methods mark every step before the named one as complete but select the first image.
     * For example, changeimgToFour sets the first, second and third flags, then clicks the first
     * image, so the listener receives POSITION_FIRST.
     */
    fun changeimgToSecond() {
        hasCompleteFirst = true
        resetAllClickCount()
        findViewById<SelectableImageView>(R.id.selectable_iv_first).image().performClick()
    }

    fun changeimgToThird() {
        hasCompleteFirst = true
        hasCompleteSecond = true
        resetAllClickCount()
        findViewById<SelectableImageView>(R.id.selectable_iv_first).image().performClick()
    }

    fun changeimgToFour() {
        hasCompleteFirst = true
        hasCompleteSecond = true
        hasCompleteThird = true
        resetAllClickCount()
        findViewById<SelectableImageView>(R.id.selectable_iv_first).image().performClick()
    }

    fun changeimgToFive() {
        hasCompleteFirst = true
        hasCompleteSecond = true
        hasCompleteThird = true
        hasCompleteFour = true
        resetAllClickCount()
        findViewById<SelectableImageView>(R.id.selectable_iv_first).image().performClick()
    }

    /**
     * Defaults to true; pass false to clear the flag.
     */
    fun finishTakePhoto(finish: Boolean = true) {
        hasFinishTakePhoto = finish
    }

    fun hasCompleteFirst(): Boolean = hasCompleteFirst
    fun hasCompleteSecond(): Boolean = hasCompleteSecond
    fun hasCompleteThird(): Boolean = hasCompleteThird
    fun hasCompleteFour(): Boolean = hasCompleteFour
    /**
     * When the finished flag is set, every position returns true. Any other value, including
     * negatives and numbers above 4, falls to hasCompleteFive; for example, position 7 returns
     * hasCompleteFive.
     */
    fun getSelectedPositionCompleteStatus(position: Int): Boolean {
        if (hasFinishTakePhoto) { return true }
        return when (position) {
            POSITION_FIRST -> hasCompleteFirst
            POSITION_SECOND -> hasCompleteSecond
            POSITION_THIRD -> hasCompleteThird
            POSITION_FOUR -> hasCompleteFour
            else -> hasCompleteFive
        }
    }

    fun isFinishTakePhoto(): Boolean = hasFinishTakePhoto

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnCheckedListener(_listener: OnCheckedListener) {
        listener = _listener
    }

    /**
     * Each callback receives the ImageView of the child that was clicked again. The handler resets
     * every counter, but that child's click code then raises its own counter to 1. As a result,
     * tapping the same image once more fires the callback again, while the other children start
     * fresh.
     */
    fun setSecondListener(clickFirst: (ImageView) -> Unit,
                          clickSecond: (ImageView) -> Unit,
                          clickThird: (ImageView) -> Unit,
                          clickFour: (ImageView) -> Unit,
                          clickFive: (ImageView) -> Unit) {
        findViewById<SelectableImageView>(R.id.selectable_iv_first).setSecondClickListener(object : SelectableImageView.SecondClickListener {
                    override fun onClick() {
                        resetAllClickCount()
                        clickFirst.invoke(findViewById<SelectableImageView>(R.id.selectable_iv_first).image())
                    }
                })
        findViewById<SelectableImageView>(R.id.selectable_iv_second).setSecondClickListener(object : SelectableImageView.SecondClickListener {
            override fun onClick() {
                resetAllClickCount()
                clickSecond.invoke(findViewById<SelectableImageView>(R.id.selectable_iv_second).image())
            }
        })
        findViewById<SelectableImageView>(R.id.selectable_iv_third).setSecondClickListener(object : SelectableImageView.SecondClickListener {
                    override fun onClick() {
                        resetAllClickCount()
                        clickThird.invoke(findViewById<SelectableImageView>(R.id.selectable_iv_third).image())
                    }
                })
        findViewById<SelectableImageView>(R.id.selectable_iv_four).setSecondClickListener(object : SelectableImageView.SecondClickListener {
                    override fun onClick() {
                        resetAllClickCount()
                        clickFour.invoke(findViewById<SelectableImageView>(R.id.selectable_iv_four).image())
                    }
                })
        findViewById<SelectableImageView>(R.id.selectable_iv_five).setSecondClickListener(object : SelectableImageView.SecondClickListener {
                    override fun onClick() {
                        resetAllClickCount()
                        clickFive.invoke(findViewById<SelectableImageView>(R.id.selectable_iv_five).image())
                    }
                })
    }

    /**
     * Zeroes every child's counter so that each child's next click counts as a first click.
     */
    fun resetAllClickCount() {
        findViewById<SelectableImageView>(R.id.selectable_iv_first).resetClickCount()
        findViewById<SelectableImageView>(R.id.selectable_iv_second).resetClickCount()
        findViewById<SelectableImageView>(R.id.selectable_iv_third).resetClickCount()
        findViewById<SelectableImageView>(R.id.selectable_iv_four).resetClickCount()
        findViewById<SelectableImageView>(R.id.selectable_iv_five).resetClickCount()
    }

    /**
     * Hides the first container and moves the selection through toSecond. That call also marks the
     * first step complete, notifies the listener with POSITION_SECOND and sets currentPosition
     * again from the click handler.
     */
    fun removeFirstImage() {
        val linearFirst = findViewById<LinearLayout>(R.id.selectable_container_first)
        linearFirst.setVisibility(View.GONE)
        currentPosition = POSITION_SECOND
        toSecond()
    }

    /**
     * This method and the other remove methods below only hide a container. The selection,
     * currentPosition and completion flags stay unchanged, so a hidden image can remain the
     * selected one.
     */
    fun removeThirdImage() {
        val linearThird = findViewById<LinearLayout>(R.id.selectable_container_third)
        linearThird.setVisibility(View.GONE)
    }

    fun removeSecondImage() {
        val linearSecond = findViewById<LinearLayout>(R.id.selectable_container_second)
        linearSecond.setVisibility(View.GONE)
    }

    fun removeFourImage() {
        val linearFour = findViewById<LinearLayout>(R.id.selectable_container_four)
        linearFour.setVisibility(View.GONE)
    }

    fun removeFiveImage() {
        val linearFive = findViewById<LinearLayout>(R.id.selectable_container_five)
        linearFive.setVisibility(View.GONE)
    }
}
