/*
 * Shrinks a text view's font so its text fits the padded width and height within the current line
 * limit, searching sizes between a minimum (8sp by default) and the last requested text size.
 * adjustTextSize measures the free area and calls a cached binary search, which asks the
 * SizeTester whether a candidate size fits by measuring with a separate TextPaint. The result is
 * applied through the superclass in pixels. The cache maps text length to a found size and is
 * cleared by text, text-size and line-limit changes, each of which also triggers a refit.
 * Overrides called during the superclass constructor are held back by the initialized flag until
 * the constructor finishes.
 */
package kqiu.android.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * AutoScaleTextView;
 * 自动缩小文字大小，使文本在限定的行数内适应控件的可用空间
 */
public class AutoScaleTextView extends AppCompatTextView {
    // Minimum size of the text, and maximum size of it
    private float minTextSize, maxTextSize;

    /**
     * Area the text must fit in, with left and top at 0; adjustTextSize sets right to the
     * available width and bottom to the height limit.
     */
    private final RectF textRect = new RectF();
    /**
     * Maps text length to the pixel size found for it; 0 is the value returned for a missing key,
     * so a found size of 0 is never reused.
     */
    private final SparseIntArray sizeCache = new SparseIntArray();
    /**
     * Measuring paint kept apart from the drawn paint; it has no initializer, so one created by
     * setTypeface while the superclass constructor runs is kept.
     */
    private TextPaint textPaint;

    private float spacingMult = 1f;
    private float spacingAdd = 0f;

    /**
     * Width inside the compound padding, written by adjustTextSize before each search and read by
     * the tester as the StaticLayout width.
     */
    private int availableWidth;
    /**
     * Line limit read by the tester: 1 selects single-line measuring, -1 means no limit.
     */
    private int maxLines;
    private boolean sizeCacheEnabled = true;

    private final SizeTester sizer;

    /**
     * False while the superclass constructor runs, when sizeCache is still null and the tester is
     * not built; overrides check it before clearing the cache, and adjustTextSize checks it before
     * fitting.
     */
    private boolean initialized = false;

    //若不传按默认值配置
    public AutoScaleTextView(Context context) {
        this(context, null, 0);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);

        // Line spacing resolved by the superclass from attributes.
        spacingMult = getLineSpacingMultiplier();
        spacingAdd = getLineSpacingExtra();
        // Keeps the limit that setLines, setMaxLines or setSingleLine stored from attributes during
        // the superclass constructor; without one it starts limited to one line.
        if (maxLines == 0) {
            maxLines = 1;
        }
        // The default lower bound is 8sp converted to pixels for this display, and the upper bound
        // starts at the pixel size the superclass set from attributes.
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8,
                getResources().getDisplayMetrics());
        maxTextSize = getTextSize();
        sizer = new SizeTester() {
            final RectF bounds = new RectF();

            @TargetApi(16)
            @Override
            public int testSize(final int suggestedSize, final RectF availableSpace) {
                // The candidate goes on the measuring paint, not the view, so the view's drawn
                // size stays unchanged during the search.
                textPaint.setTextSize(suggestedSize);
                String text = getText().toString();

                int maxLines = getMaxLines();
                boolean singleline = maxLines == 1;
                // A single line is measured without wrapping: its height is the font's line
                // spacing and its width the full text width, so long text fails on width alone.
                if (singleline) {
                    bounds.bottom = textPaint.getFontSpacing();
                    bounds.right = textPaint.measureText(text);
                } else {
                    // Wraps the text to availableWidth with the view's line spacing; more lines
                    // than the limit reject the size at once, unless the limit is -1.
                    final StaticLayout layout = new StaticLayout(text, textPaint, availableWidth,
                            Layout.Alignment.ALIGN_NORMAL, spacingMult, spacingAdd, true);
                    if (getMaxLines() != -1 && layout.getLineCount() > getMaxLines())
                        return 1;
                    bounds.bottom = layout.getHeight();
                    // The widest wrapped line, cut to a whole pixel, gives the width checked
                    // against the available space.
                    int maxWidth = -1;
                    for (int i = 0; i < layout.getLineCount(); i++){
                        if(maxWidth < layout.getLineWidth(i)){
                            maxWidth = (int) layout.getLineWidth(i);
                        }
                    }
                    bounds.right= maxWidth;
                }

                // RectF.contains needs availableSpace to be non-empty, so a zero or negative
                // height limit makes every size fail.
                bounds.offsetTo(0, 0);
                if (availableSpace.contains(bounds)) {
                    return -1;
                }
                return 1;
            }
        };
        initialized = true;
    }

    /**
     * Binary search for the largest possible size that fits within the specified available space
     */
    private int findMaxFitSize(
            int low, int high, final SizeTester sizeTester, final RectF availableSpace) {
        // Starting at low means an empty range (high - 1 below low) returns the minimum untested;
        // high itself is never tested because the search stops at high - 1.
        int lastBest = low;
        int hi = high - 1;

        // The tester shown returns only -1 or 1, so the loop runs until the range is empty.
        // Example: low 8, high 20, sizes up to 15 fitting: 13 fits, 16 fails (lastBest 15), 14
        // fits, 15 fits, low becomes 16 and 15 is returned.
        while (low <= hi) {
            final int mid = (low + hi) >>> 1;    // divide by two
            final int result = sizeTester.testSize(mid, availableSpace);
            if (result < 0) {
                lastBest = low;
                low = mid + 1;
            } else if (result > 0) {
                hi = mid - 1;
                lastBest = hi;
            } else {
                return mid;
            }
        }
        return lastBest;
    }

    private int findMaxFitSizeCached(
            int low, final int high, final SizeTester sizeTester, final RectF availableSpace) {
        if (!sizeCacheEnabled) {
            return findMaxFitSize(low, high, sizeTester, availableSpace);
        }

        // The key is the text length alone, so two texts of equal length share one cached size
        // until the cache is cleared.
        final String text = getText().toString();
        final int key = text == null ? 0 : text.length();
        int size = sizeCache.get(key);
        if (size != 0) {
            return size;
        }
        size = findMaxFitSize(low, high, sizeTester, availableSpace);
        sizeCache.put(key, size);
        return size;
    }

    /**
     * Interface for classes that can test an input size against a constraint
     */
    private static interface SizeTester {
        /**
         * @param suggestedSize  Size of text to be tested
         * @param availableSpace available space in which text must fit
         * @return an integer < 0 if after applying {@code suggestedSize} to
         * text, it takes less space than {@code availableSpace}; > 0
         * otherwise
         */
        public int testSize(final int suggestedSize, final RectF availableSpace);
    }

    private void adjustTextSize() {
        if (!initialized) {
            return;
        }
        // Both bounds are cast to int, so fractional pixel sizes are truncated before the search.
        int startSize = (int) minTextSize;
        int heightLimit = getMeasuredHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();
        availableWidth = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();

        // Before the first measure the width is 0, so no size is searched or set until the view
        // has a real width.
        if(availableWidth <=0){
            return;
        }

        textRect.right = availableWidth;
        textRect.bottom =  heightLimit;

        // Calling the superclass directly keeps the override below from replacing maxTextSize with
        // the fitted size and clearing the cache.
        super.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, findMaxFitSizeCached(startSize, (int) maxTextSize, sizer, textRect));
    }

    private void refitText() {
        adjustTextSize();
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    /**
     * Cached sizes depend on the old dimensions while keys record only text length, so the cache
     * is emptied on every call; refitting runs only when the width or height actually changed.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Clear the cache
        sizeCache.clear();

        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            refitText();
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        // sizeCache is still null if this runs during the superclass constructor, so it is cleared
        // only after construction; adjustTextSize checks the same flag itself.
        if (initialized) {
            sizeCache.clear();
        }
        refitText();
    }

    public void setEnableSizeCache(boolean enable) {
        sizeCacheEnabled = enable;
        // Clearing on every toggle drops sizes found under the previous setting, and the text is
        // fitted again at once.
        sizeCache.clear();
        adjustTextSize();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        // Stored for the next StaticLayout the tester builds.
        spacingMult = mult;
        spacingAdd = add;
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        // getMaxLines is overridden to return this field, so the tester sees the new limit before
        // the refit.
        maxLines = lines;
        if (initialized) {
            sizeCache.clear();
        }
        refitText();
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        maxLines = maxlines;
        if (initialized) {
            sizeCache.clear();
        }
        refitText();
    }

    public void setMinTextSize(float minTextSize) {
        // A pixel value used as the lower bound of the search on the refit that follows.
        this.minTextSize = minTextSize;
        refitText();
    }

    @Override
    public void setSingleLine() {
        super.setSingleLine();
        maxLines = 1;
        if (initialized) {
            sizeCache.clear();
        }
        refitText();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSingleLine(final boolean singleLine) {
        super.setSingleLine(singleLine);
        // false maps to -1, which the tester reads as no line limit.
        maxLines = singleLine ? 1 : -1;
        if (initialized) {
            sizeCache.clear();
        }
        refitText();
    }

    /**
     * @param size The maximum text size in pixels.
     */
    @Override
    public void setTextSize(float size) {
        // Remember the size.
        maxTextSize = size;
        // The size is taken as pixels and becomes the upper bound; the view's own size is set only
        // by the fitting that follows.
        sizeCache.clear();
        adjustTextSize();
    }

    /**
     * @param unit The desired dimension unit.
     * @param size The desired size in the given units.
     */
    @Override
    public void setTextSize(int unit, float size) {
        // Falls back to the system resources when there is no context, then converts the given
        // unit to pixels for the upper bound.
        Context c = getContext();
        Resources r = Resources.getSystem();
        if (c != null) {
            r = c.getResources();
        }
        maxTextSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        sizeCache.clear();
        adjustTextSize();
    }

    @Override
    public void setTypeface(Typeface tf) {
        // The measuring paint is made lazily as a copy of the view's paint, and the typeface goes
        // on both so measuring matches drawing.
        if (textPaint == null) {
            textPaint = new TextPaint(getPaint());
        }
        textPaint.setTypeface(tf);
        super.setTypeface(tf);
    }
}
