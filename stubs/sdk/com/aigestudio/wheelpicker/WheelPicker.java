// Stand-in for WheelPicker (cn.aigestudio.wheelpicker:WheelPicker, not served by any registry): a
// vertical picker that draws its items (String.valueOf each) around the current one in the middle.
// Dragging moves the current item by one row per item height, a tap above or below the middle moves
// it to the tapped row; the listener hears the item that ends up in the middle. No fling or
// animation.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /** Rows drawn: the current one and three above and below it. */
    private static final int VISIBLE_ITEMS = 7;

    private List<?> data = new ArrayList<>();
    private int selectedItemPosition;
    private int currentItemPosition;
    private OnItemSelectedListener onItemSelectedListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final int touchSlop;
    private float downY;
    private int downPosition;
    private boolean dragged;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (textSize * 2);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public List<?> getData() {
        return data;
    }

    /** Keeps the current position when it still fits, else moves to the last item. */
    public void setData(List<?> data) {
        this.data = data != null ? data : new ArrayList<>();
        int last = Math.max(0, this.data.size() - 1);
        selectedItemPosition = Math.min(selectedItemPosition, last);
        currentItemPosition = Math.min(currentItemPosition, last);
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /** Shows position in the middle (clamped to the data) without calling the listener. */
    public void setSelectedItemPosition(int position) {
        int clamped = Math.max(0, Math.min(position, data.size() - 1));
        selectedItemPosition = clamped;
        currentItemPosition = clamped;
        invalidate();
    }

    /** The item now in the middle. */
    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void moveTo(int position) {
        int clamped = Math.max(0, Math.min(position, data.size() - 1));
        if (clamped == currentItemPosition) {
            return;
        }
        currentItemPosition = clamped;
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, data.get(clamped), clamped);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + (int) paint.measureText("00000000");
        int height = getPaddingTop() + getPaddingBottom() + itemHeight * VISIBLE_ITEMS;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        int half = VISIBLE_ITEMS / 2;
        for (int row = -half; row <= half; row++) {
            int position = currentItemPosition + row;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            // The middle row is dark, the others grey.
            paint.setColor(row == 0 ? Color.BLACK : Color.GRAY);
            float baseline = centerY + row * itemHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(position)), centerX, baseline, paint);
        }
        // Lines above and below the middle row.
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downPosition = currentItemPosition;
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    // Dragging down brings earlier items into the middle.
                    moveTo(downPosition - Math.round(dy / itemHeight));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
                    moveTo(currentItemPosition + Math.round((event.getY() - centerY) / itemHeight));
                    performClick();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
