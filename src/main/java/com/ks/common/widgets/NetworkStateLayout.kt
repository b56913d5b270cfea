package com.ks.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ks.common.R
import com.ks.common.vo.Status

/**
 * Wraps a screen's content (the children given in XML) and switches between it and a loading,
 * empty or error view after a request. The empty view's layout can be set with app:emptyLayout.
 */
class NetworkStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val emptyLayoutId: Int
    private var emptyView: View? = null
    private var errorView: View? = null
    private var loadingView: View? = null

    /**
     * Whether LOADING shows the loading view; screens with pull-to-refresh turn it off.
     */
    private var needLoadingAnimation = true

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NetworkStateLayout)
        emptyLayoutId = a.getResourceId(R.styleable.NetworkStateLayout_emptyLayout, R.layout.common_layout_network_empty)
        a.recycle()
    }

    /**
     * null keeps the default, showing the loading view.
     */
    fun setNeedLoadingAnimation(isNeed: Boolean?) {
        needLoadingAnimation = isNeed ?: true
    }

    /**
     * A null status changes nothing.
     */
    fun networkStatus(status: Status?) {
        when (status) {
            Status.LOADING -> loading()
            Status.SUCCESS -> success()
            Status.ERROR -> error()
            null -> {
            }
        }
    }

    fun loading() {
        if (needLoadingAnimation) {
            show(loadingView())
        }
    }

    /**
     * Shows the content.
     */
    fun success() {
        show(null)
    }

    fun empty() {
        show(emptyView())
    }

    fun error() {
        show(errorView())
    }

    /**
     * The empty view, created on first use, so screens can change its texts before empty().
     */
    fun emptyView(): View? {
        if (emptyView == null) {
            emptyView = addStateView(emptyLayoutId)
        }
        return emptyView
    }

    private fun errorView(): View {
        return errorView ?: addStateView(R.layout.common_layout_network_error).also { errorView = it }
    }

    private fun loadingView(): View {
        return loadingView ?: addStateView(R.layout.common_layout_network_loading).also { loadingView = it }
    }

    private fun addStateView(layoutId: Int): View {
        val view = LayoutInflater.from(context).inflate(layoutId, this, false)
        view.visibility = View.GONE
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return view
    }

    /**
     * Shows one state view over hidden content, or the content alone when stateView is null.
     */
    private fun show(stateView: View?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val isStateView = child === emptyView || child === errorView || child === loadingView
            child.visibility = when {
                isStateView -> if (child === stateView) View.VISIBLE else View.GONE
                else -> if (stateView == null) View.VISIBLE else View.GONE
            }
        }
    }
}
