/*
 * Caps the measured height of a RecyclerView at maxHeight pixels. The cap comes from the maxHeight
 * XML attribute or from setMaxHeight. It works by rewriting the height MeasureSpec before
 * RecyclerView measures, and it leaves the width spec untouched.
 */
package com.ft.garnenia.lib_base.customwidget.recycleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ft.garnenia.lib_base.R;

public class MaxHeightRecyclerView extends RecyclerView {

    // -1 means no height limit
    public int maxHeight = -1;

    public MaxHeightRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if(attrs!=null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
            // Without the attribute, the default of -1 keeps height unlimited.
            maxHeight = array.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, -1);
            array.recycle();
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int newHeight = heightSpec;
        int size = MeasureSpec.getSize(heightSpec);
        int mode = MeasureSpec.getMode(heightSpec);
        // Worked example with maxHeight 300: EXACTLY 500 becomes EXACTLY 300, and UNSPECIFIED
        // becomes AT_MOST 300. AT_MOST 200 is passed through unchanged, because it already fits.
        if(maxHeight != -1 && (size > maxHeight || mode == MeasureSpec.UNSPECIFIED)){
            newHeight = MeasureSpec.makeMeasureSpec(maxHeight,
                    mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode);
        }

        super.onMeasure(widthSpec,newHeight );
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
