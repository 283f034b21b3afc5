/*
 * Draws a vertical picker whose whole scroll state is one float, position. Drags move position by
 * the distance over the row height. Release or a fling passes a rounded target to settleOn, whose
 * ValueAnimator eases position there and, when it ends normally, reports the centre item if it
 * changed. onDraw lays rows out above and below the centre from position, wrapping indexes when
 * cyclic and skipping out-of-range ones otherwise.
 */
package com.ft.garnenia.lib_widget.wheelview.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.ft.garnenia.lib_widget.R;
import com.ft.garnenia.lib_widget.wheelview.adapter.ArrayWheelAdapter;

/**
 * 滚轮选择器：竖直滚动的列表，停在中间一行的项即为选中项
 * Dragging moves the items; on release (or after a fling) the wheel settles on the nearest item and
 * reports it to the OnItemSelectedListener when it differs from the last one reported.
 */
public class WheelView extends View {

    /** FILL draws two lines around the selected row; BACKCOLOR fills the row with the divider color. */
    public enum DividerType {
        FILL, BACKCOLOR
    }

    /** The side of the selected row's band that gets the rounded corners (see setBackRadius). */
    public enum VIEWPOSITION {
        LEFT, RIGHT
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic;
    /**
     * Sets the measured height in rows; onDraw also uses it to decide how many rows to draw on
     * each side of the centre.
     */
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int gravity;
    private DividerType dividerType = DividerType.FILL;
    private VIEWPOSITION viewPosition = VIEWPOSITION.LEFT;
    private float backRadius;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF band = new RectF();
    private final Path bandPath = new Path();

    /** The (fractional) item index at the centre line. */
    private float position;
    /**
     * Last index sent to the listener, or -1 before any; settleOn reports only when the settled
     * index differs from it.
     */
    private int reportedIndex = -1;
    private float lastY;
    /**
     * Set by onFling so that the ACTION_UP handled afterwards in onTouchEvent does not start a
     * second settle.
     */
    private boolean flung;
    private ValueAnimator animator;
    private final GestureDetector gestureDetector;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each attribute below falls back to the default passed to its getter when the layout
        // leaves it out.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.custompickerview);
        gravity = ta.getInt(R.styleable.custompickerview_custom_wheelview_gravity, Gravity.CENTER);
        float textSize = ta.getDimension(R.styleable.custompickerview_custom_wheelview_textSize, sp(16));
        centerPaint.setColor(ta.getColor(R.styleable.custompickerview_custom_wheelview_textColorCenter, 0xFF2A2A2A));
        outPaint.setColor(ta.getColor(R.styleable.custompickerview_custom_wheelview_textColorOut, 0xFFA8A8A8));
        dividerPaint.setColor(ta.getColor(R.styleable.custompickerview_custom_wheelview_dividerColor, 0xFFD5D5D5));
        dividerPaint.setStrokeWidth(ta.getDimension(R.styleable.custompickerview_custom_wheelview_dividerWidth, 2f));
        lineSpacingMultiplier = ta.getFloat(R.styleable.custompickerview_custom_wheelview_lineSpacingMultiplier, lineSpacingMultiplier);
        ta.recycle();
        centerPaint.setTextSize(textSize);
        outPaint.setTextSize(textSize);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector go on to recognise a fling for the
                // rest of the gesture.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // velocityY is negative for an upward fling, which raises position just as an
                // upward drag does; e.g. position 10, velocityY -2000 and 40 px rows give round(10
                // + 12.5) = 23.
                flung = true;
                // About a quarter of a second of travel at the release speed, rounded to an item.
                settleOn(Math.round(position - velocityY / 4f / itemHeight()));
                return true;
            }
        });
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // Returning to the first item and clearing reportedIndex means the next settle is reported
        // even if it lands on index 0.
        position = 0;
        reportedIndex = -1;
        requestLayout();
        invalidate();
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return adapter;
    }

    /** Moves the wheel to index at once, without telling the listener. */
    public void setCurrentItem(int index) {
        cancelAnimation();
        // Outside cyclic mode the index is pinned into the list; e.g. 12 in a 5-item list becomes
        // 4.
        position = clamp(index);
        // Recording the index as already reported keeps the next settle from announcing this
        // programmatic move.
        reportedIndex = getCurrentItem();
        invalidate();
    }

    public int getCurrentItem() {
        int count = itemCount();
        if (count == 0) return 0;
        int index = Math.round(position);
        // Cyclic mode wraps with floorMod, so -1 with 5 items maps to 4; otherwise the rounded
        // index is pinned into 0..count-1.
        return cyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setViewPosition(VIEWPOSITION viewPosition) {
        this.viewPosition = viewPosition;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /** Corner radius (px) of the BACKCOLOR band. */
    public void setBackRadius(int radius) {
        backRadius = radius;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        centerPaint.setTextSize(sp(size));
        outPaint.setTextSize(sp(size));
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        // This changes the measured height and the number of rows onDraw draws around the centre.
        itemsVisibleCount = count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Row height: the text size times the line spacing multiplier. */
    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    private float clamp(float index) {
        // A cyclic wheel keeps position unbounded, and getCurrentItem and onDraw wrap it instead.
        if (cyclic || itemCount() == 0) return index;
        return Math.max(0, Math.min(itemCount() - 1, index));
    }

    private String textAt(int index) {
        // Null items show as empty text. Callers reach this only after itemCount() is above zero,
        // so the adapter is set.
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        // The width comes from the widest item in the centre paint, so measuring walks every item.
        for (int i = 0; i < itemCount(); i++) {
            textWidth = Math.max(textWidth, centerPaint.measureText(textAt(i)));
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        // e.g. 16sp at density 3 is 48 px, times 1.6 is 76.8 px per row, and 7 rows give 537 px
        // plus the vertical padding.
        int height = (int) (itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        // The divider is drawn before the empty check, so an empty wheel still shows the selection
        // band one row high around the centre.
        drawDivider(canvas, centerY - itemHeight / 2, centerY + itemHeight / 2);
        int count = itemCount();
        if (count == 0) return;
        // position splits into a whole base and a fraction; e.g. 3.25 gives base 3 and fraction
        // 0.25, so item 3 is drawn a quarter row above centre.
        int base = (int) Math.floor(position);
        float fraction = position - base;
        // half is one more than half the visible rows; the loop goes one row further below because
        // a positive fraction shifts every row upward.
        int half = itemsVisibleCount / 2 + 1;
        for (int k = -half; k <= half + 1; k++) {
            int index = base + k;
            if (cyclic) index = Math.floorMod(index, count);
            else if (index < 0 || index >= count) continue;
            float y = centerY + (k - fraction) * itemHeight;
            // Only a row whose centre lies within half a row of the centre line uses the centre
            // colour.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outPaint;
            String text = textAt(index);
            float x;
            if (gravity == Gravity.LEFT || gravity == Gravity.START) x = getPaddingLeft();
            else if (gravity == Gravity.RIGHT || gravity == Gravity.END) x = getWidth() - getPaddingRight() - paint.measureText(text);
            else x = (getWidth() - paint.measureText(text)) / 2;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Subtracting the mean of ascent and descent from y puts the middle of the glyphs,
            // rather than the baseline, on the row's centre.
            canvas.drawText(text, x, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    private void drawDivider(Canvas canvas, float top, float bottom) {
        if (dividerType == DividerType.FILL) {
            canvas.drawLine(0, top, getWidth(), top, dividerPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
            return;
        }
        band.set(0, top, getWidth(), bottom);
        float r = backRadius;
        // The radii pairs run top-left, top-right, bottom-right, bottom-left, so LEFT rounds the
        // two left corners and RIGHT the two right ones.
        float[] radii = viewPosition == VIEWPOSITION.LEFT
                ? new float[]{r, r, 0, 0, 0, 0, r, r}
                : new float[]{0, 0, r, r, r, r, 0, 0};
        bandPath.reset();
        bandPath.addRoundRect(band, radii, Path.Direction.CW);
        dividerPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(bandPath, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the touch is declined, so it goes back to the parent.
        if (itemCount() == 0) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            cancelAnimation();
            flung = false;
            lastY = event.getY();
            // This keeps a scrolling parent from taking over the gesture once it starts on the
            // wheel.
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The detector sees every event, including UP, before the switch below, so onFling has
        // already set flung by the time UP is handled.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down raises y and lowers position; e.g. a 20 px move with 40
                // px rows shifts half an item, and clamp stops a non-cyclic wheel at its ends.
                position = clamp(position - (event.getY() - lastY) / itemHeight());
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL also settles, so the wheel never stays between two items.
                if (!flung) settleOn(Math.round(position));
                break;
        }
        return true;
    }

    private void settleOn(int target) {
        cancelAnimation();
        // The end is clamped, so a non-cyclic fling past either end stops on the first or last
        // item.
        final float end = clamp(target);
        animator = ValueAnimator.ofFloat(position, end);
        // The duration is 150 ms plus 60 ms per item travelled, capped at 600 ms; e.g. 3 items
        // take 330 ms, and 7.5 or more take 600 ms.
        animator.setDuration((long) Math.min(600, 150 + Math.abs(end - position) * 60));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            position = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel as well. This flag keeps
            // a cancelled settle from snapping and reporting.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return;
                position = end;
                invalidate();
                // In cyclic mode the reported index is wrapped, while position itself may stay
                // outside 0..count-1.
                int index = getCurrentItem();
                if (index != reportedIndex) {
                    reportedIndex = index;
                    if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(index);
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) animator.cancel();
        animator = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the update listener from invalidating a view that is no
        // longer attached.
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
