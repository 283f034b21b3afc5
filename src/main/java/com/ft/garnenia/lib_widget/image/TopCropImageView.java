/*
 * Shows an image scaled to fill the view while keeping the top-left corner fixed, so any overflow
 * is cut off on the right or bottom. Each constructor switches to MATRIX scale type. Whenever a
 * frame with a non-zero size is set and a drawable is present, setFrame computes a uniform scale
 * and installs it as the image matrix before the normal frame handling runs.
 */
package com.ft.garnenia.lib_widget.image;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class TopCropImageView extends AppCompatImageView {

    public TopCropImageView(@NonNull Context context) {
        super(context);
        // The image matrix is only used in MATRIX mode; any other scale type would ignore the
        // matrix built in setFrame.
        setScaleType(ScaleType.MATRIX);
    }

    public TopCropImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public TopCropImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }


    /**
     * Sizes come from l, t, r, b, i.e. the frame being set, not from getWidth/getHeight.
     * An empty frame sets no matrix.
     */
    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        Drawable drawable = getDrawable();
        if (width != 0 && height != 0 && drawable != null) {
            // The matrix is reset by setScale and then reapplied with setImageMatrix, so earlier
            // scales do not stack up.
            Matrix matrix = getImageMatrix();
            float scale;
            int viewWidth = width - this.getPaddingLeft() - this.getPaddingRight();
            int viewHeight = height - this.getPaddingTop() - this.getPaddingBottom();
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();
            // Compares aspect ratios by cross-multiplying instead of dividing. For a 200x100
            // drawable in a 100x100 view, 200*100 > 100*100, so the scale is 100/100 = 1 by height
            // and 100px of width is cut off on the right. For a 100x200 drawable, the test fails,
            // the scale is by width (1), and the bottom 100px is cut off while the top stays
            // visible.
            if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
                scale = (float) viewHeight / (float) drawableHeight;
            } else {
                scale = (float) viewWidth / (float) drawableWidth;
            }
            // With scale only and no translate, the image sits at the top-left of the content
            // area, which gives the top crop.
            matrix.setScale(scale, scale);
            setImageMatrix(matrix);
            return super.setFrame(l, t, r, b);
        } else {
            return super.setFrame(l, t, r, b);
        }

    }
}
