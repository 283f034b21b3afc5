/*
 * Spaces items of a RecyclerView grid by giving each item insets rather than drawing lines.
 * getItemOffsets reads the span count from the GridLayoutManager, splits the horizontal gap by
 * column, and puts verticalSpacing above every row except the first. The paints take the color and
 * spacings, but onDraw only defers to the base class.
 */
package com.ft.garnenia.lib_widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    public int horizontalSpacing;
    public int verticalSpacing;
    public int color;
    public Paint horizontalPaint, verticalPaint;

    public RecycleGridDivider() {
        // Defaults to one-pixel gaps and color 0, which is fully transparent in ARGB.
        this(1, 1);
    }

    public RecycleGridDivider(int horizontalSpace, int verticalSpace) {
        this(horizontalSpace, verticalSpace, 0);
    }

    /**
     * 插入Item分割线
     *
     * @param horizontalSpace 横向的间隔高度
     * @param verticalSpace   纵向的间隔高度
     * @param color           填充颜色
     */
    public RecycleGridDivider(int horizontalSpace, int verticalSpace, int color) {
        horizontalSpacing = horizontalSpace;
        verticalSpacing = verticalSpace;
        this.color = color;
        initPaints();
    }

    /**
     * The paints copy color and the spacings when created, so call this again after changing those
     * public fields.
     */
    public final void initPaints() {
        horizontalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        horizontalPaint.setColor(color);
        horizontalPaint.setStyle(Paint.Style.FILL);
        horizontalPaint.setStrokeWidth(horizontalSpacing);

        verticalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        verticalPaint.setColor(color);
        verticalPaint.setStyle(Paint.Style.FILL);
        verticalPaint.setStrokeWidth(verticalSpacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Throws if the layout manager is not a GridLayoutManager, or if none is set.
        final GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        parent.getChildCount();
        int spanCount = layoutManager.getSpanCount();
        // Insets depend on the column so every item loses the same total width, and the right inset
        // of one item plus the left inset of its neighbour add up to the full horizontal gap.
        int index = parent.getChildAdapterPosition(view);
        int column = index % spanCount;
        // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left 0, 10 and 20 and right 20,
        // 10 and 0, so each item loses 20 and each shared gap is 30.
        int left = column * horizontalSpacing / spanCount;
        int right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Positions below spanCount are taken as the first row, which holds when each item spans
        // one column.
        if (index < spanCount) {// top edge
            if (index % spanCount == 0) {// top_left
                outRect.set(0, 0, right, 0);
            } else if (index % spanCount == spanCount - 1) {//top_right
                outRect.set(left, 0, 0, 0);
            } else {//top_middle
                outRect.set(left, 0, right, 0);
            }
        } else {
            if (index % spanCount == 0) {// bottom_left
                // Rows after the first get the whole vertical gap above them.
                outRect.set(0, verticalSpacing, right, 0);
            } else if (index % spanCount == spanCount - 1) { //bottom_right is_edge
                outRect.set(left, verticalSpacing, 0, 0);
            } else { //bottom_middle
                outRect.set(left, verticalSpacing, right, 0);
            }
        }
    }

    /**
     * The paints are not used here, so the gaps show whatever lies behind the items.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
