// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by any
// registry; 2.x lives in another package): a ViewGroup holding one content view, with the header
// above it and the footer below it. Pulling down past the header height starts a refresh, pulling up
// past the footer height (or scrolling the content to its end) starts loading more; the finish calls
// end them. No animation: parts jump to their place.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Pulls reach this layout only through onInterceptTouchEvent and onTouchEvent; it takes no part in
 * nested scrolling, unlike the library's layout, which also implements NestedScrollingParent.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** The content moves half as far as the finger. */
    private static final float DRAG_RATE = 0.5f;

    /** A part can be pulled to twice its height. */
    private static final float MAX_DRAG_RATE = 2f;

    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private View content;

    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;

    private int headerHeight = DensityUtil.dp2px(100f);
    private int footerHeight = DensityUtil.dp2px(60f);

    /** Offset of the content: > 0 shows the header, < 0 the footer. */
    private int spinner;

    private final int touchSlop;
    private boolean dragging;
    private boolean draggingDown;
    private float touchDownY;
    private float dragStartY;

    private final RefreshKernel kernel = new RefreshKernel() {
    };

    private final ViewTreeObserver.OnScrollChangedListener autoLoadMoreCheck =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // Content scrolled to its end (and not simply too short to scroll).
                    if (enableAutoLoadMore && state == RefreshState.None && canLoadMore()
                            && content != null && canScroll(content, -1) && !canScroll(content, 1)) {
                        startLoadMore();
                    }
                }
            };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- setup ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Headers and footers declared in XML are taken as such; the first other child is the
        // content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && refreshHeader == null) {
                refreshHeader = (RefreshHeader) child;
                refreshHeader.onInitialized(kernel, headerHeight, maxDrag(headerHeight));
            } else if (child instanceof RefreshFooter && refreshFooter == null) {
                refreshFooter = (RefreshFooter) child;
                refreshFooter.onInitialized(kernel, footerHeight, maxDrag(footerHeight));
            } else if (content == null) {
                content = child;
            }
        }
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        addView(header.getView());
        header.onInitialized(kernel, headerHeight, maxDrag(headerHeight));
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (refreshFooter != null) {
            removeView(refreshFooter.getView());
        }
        refreshFooter = footer;
        addView(footer.getView());
        footer.onInitialized(kernel, footerHeight, maxDrag(footerHeight));
        footer.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterHeight(float heightDp) {
        footerHeight = DensityUtil.dp2px(heightDp);
        if (refreshFooter != null) {
            refreshFooter.onInitialized(kernel, footerHeight, maxDrag(footerHeight));
        }
        requestLayout();
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    // ---- finishing ----

    /** Ends a running refresh; the header says how long it stays before it is hidden. */
    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (state != RefreshState.Refreshing) {
            return this;
        }
        setState(RefreshState.RefreshFinish);
        int wait = refreshHeader != null ? refreshHeader.onFinish(this, success) : 0;
        runDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.RefreshFinish) {
                    moveSpinner(0, false);
                    setState(RefreshState.None);
                }
            }
        }, wait);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    /**
     * After delayed ms ends a running load; noMoreData also marks the list as complete (even when
     * no load is running), so load-more does not start again until resetNoMoreData.
     */
    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        runDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.Loading) {
                    setState(RefreshState.LoadFinish);
                    int wait = refreshFooter != null ? refreshFooter.onFinish(SmartRefreshLayout.this, success) : 0;
                    runDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (state == RefreshState.LoadFinish) {
                                moveSpinner(0, false);
                                setState(RefreshState.None);
                            }
                        }
                    }, wait);
                }
                if (noMoreData) {
                    setNoMoreData(true);
                }
            }
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        setNoMoreData(false);
        return this;
    }

    // ---- state ----

    private void setNoMoreData(boolean value) {
        noMoreData = value;
        if (refreshFooter != null) {
            refreshFooter.setNoMoreData(value);
        }
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(this, oldState, newState);
        }
        if (refreshFooter != null) {
            refreshFooter.onStateChanged(this, oldState, newState);
        }
    }

    private boolean canRefresh() {
        return refreshListener != null && headerHeight > 0;
    }

    /** A zero footer height (refresh-only screens) leaves no room to pull up. */
    private boolean canLoadMore() {
        return loadMoreListener != null && footerHeight > 0 && !noMoreData;
    }

    private void startRefresh() {
        if (refreshHeader != null) {
            refreshHeader.onReleased(this, headerHeight, maxDrag(headerHeight));
        }
        moveSpinner(headerHeight, false);
        setState(RefreshState.Refreshing);
        if (refreshHeader != null) {
            refreshHeader.onStartAnimator(this, headerHeight, maxDrag(headerHeight));
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (refreshFooter != null) {
            refreshFooter.onReleased(this, footerHeight, maxDrag(footerHeight));
        }
        moveSpinner(-footerHeight, false);
        setState(RefreshState.Loading);
        if (refreshFooter != null) {
            refreshFooter.onStartAnimator(this, footerHeight, maxDrag(footerHeight));
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /** Places the content at offset and tells the part being shown how far it is pulled. */
    private void moveSpinner(int offset, boolean isDragging) {
        int previous = spinner;
        spinner = offset;
        if (offset > 0 || previous > 0) {
            if (refreshHeader != null && headerHeight > 0) {
                int shown = Math.max(offset, 0);
                refreshHeader.onMoving(isDragging, shown / (float) headerHeight, shown, headerHeight, maxDrag(headerHeight));
            }
        }
        if (offset < 0 || previous < 0) {
            if (refreshFooter != null && footerHeight > 0) {
                int shown = Math.max(-offset, 0);
                refreshFooter.onMoving(isDragging, shown / (float) footerHeight, shown, footerHeight, maxDrag(footerHeight));
            }
        }
        requestLayout();
    }

    private static int maxDrag(int height) {
        return (int) (height * MAX_DRAG_RATE);
    }

    private void runDelayed(Runnable action, int delayMillis) {
        if (delayMillis <= 0) {
            action.run();
        } else {
            postDelayed(action, delayMillis);
        }
    }

    // ---- touch ----

    /** Whether view, or a visible view inside it, can still scroll in direction (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean canStartDrag(float dy) {
        if (state != RefreshState.None || content == null) {
            return false;
        }
        if (dy > 0) {
            return canRefresh() && !canScroll(content, -1);
        }
        return canLoadMore() && !canScroll(content, 1);
    }

    private void checkDragStart(MotionEvent ev) {
        float dy = ev.getY() - touchDownY;
        if (!dragging && Math.abs(dy) > touchSlop && canStartDrag(dy)) {
            dragging = true;
            draggingDown = dy > 0;
            dragStartY = ev.getY();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev);
                if (dragging) {
                    onDrag((ev.getY() - dragStartY) * DRAG_RATE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    onRelease();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void onDrag(float offset) {
        if (draggingDown) {
            // The shown offset here is half the finger's travel, cut off at twice the part's
            // height; the library's layout instead eases it with a damping curve, so the pull
            // slows as it nears its limit.
            int shown = (int) Math.max(0, Math.min(offset, maxDrag(headerHeight)));
            moveSpinner(shown, true);
            setState(shown >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            int shown = (int) Math.max(0, Math.min(-offset, maxDrag(footerHeight)));
            moveSpinner(-shown, true);
            setState(shown >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void onRelease() {
        if (state == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            moveSpinner(0, false);
            setState(RefreshState.None);
        }
    }

    // ---- layout ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(autoLoadMoreCheck);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(autoLoadMoreCheck);
        super.onDetachedFromWindow();
    }

    private boolean isPart(View child) {
        return (refreshHeader != null && child == refreshHeader.getView())
                || (refreshFooter != null && child == refreshFooter.getView());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!isPart(child) && !(child instanceof RefreshInternal)) {
                    content = child;
                    break;
                }
            }
        }
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width + paddingH, widthMeasureSpec),
                resolveSize(height + paddingV, heightMeasureSpec));
        int innerWidth = MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - paddingH), MeasureSpec.EXACTLY);
        if (refreshHeader != null) {
            refreshHeader.getView().measure(innerWidth, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        }
        if (refreshFooter != null) {
            refreshFooter.getView().measure(innerWidth, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + spinner;
        int contentBottom = top;
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            contentBottom = top + content.getMeasuredHeight();
        }
        // The header sits just above the content and the footer just below it; both are clipped
        // away until the content moves.
        if (refreshHeader != null) {
            View header = refreshHeader.getView();
            header.layout(left, top - headerHeight, left + header.getMeasuredWidth(), top);
        }
        if (refreshFooter != null) {
            View footer = refreshFooter.getView();
            footer.layout(left, contentBottom, left + footer.getMeasuredWidth(), contentBottom + footerHeight);
        }
    }
}
