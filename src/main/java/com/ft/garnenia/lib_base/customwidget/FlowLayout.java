/*
 * Places child views left to right in rows, starting a new row when the next child would run past
 * the right padding, with horizontal and vertical gaps between them. onMeasure and onLayout walk
 * the children with the same wrap test, skip GONE children and stop at maxLines, so the measured
 * height matches the rows that get placed. onLayout records the index of the last placed child
 * and, once setCutLastTextStr has been called, rewrites that child's text through replaceLastChar.
 */
package com.ft.garnenia.lib_base.customwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_util.DpUtil;

public class FlowLayout extends ViewGroup {

    /**
     * 最大的行数
     */
    public int maxLines = Integer.MAX_VALUE;
    /**
     * Index of the last child onLayout placed, -1 before any layout; getChildAt returns null for
     * -1, so replaceLastChar then changes nothing.
     */
    public int measureItemCount = -1;
    public boolean cutLastText = false;
    public String cutLastTextStr = "";

    public float verticalSpacing;
    public float horizontalSpacing;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (null != attrs) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FlowLayout);
            verticalSpacing = typedArray.getDimensionPixelOffset(R.styleable.FlowLayout_verticalSpace, 0);
            horizontalSpacing = typedArray.getDimensionPixelOffset(R.styleable.FlowLayout_horizontalSpace, 0);
            typedArray.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes only from the parent's spec and never from the children, so wrap_content
        // takes all the width offered. Under UNSPECIFIED it is the spec's size, usually 0.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int childCount = getChildCount();
        // 是否换行的临界点
        int lineWidth = paddingLeft;
        int lineHeight = 0;
        // 总高度
        int maxHeight = paddingTop;
        // 当前行数
        int lineCount = 1;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams layoutParams = child.getLayoutParams();
                child.measure(
                        getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, layoutParams.width),
                        getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, layoutParams.height));
                // The wrap test below checks where the child would end against width minus right
                // padding. With width 300, padding 10 each side, horizontalSpacing 8 and children
                // 100 wide: the first ends at 10+100+10=120, the second at 118+100+10=228, but the
                // third would need 226+100+10=336 > 300, so it opens row two.
                int measuredWidth = child.getMeasuredWidth();
                int measuredHeight = child.getMeasuredHeight();
                // 换行
                if (lineWidth + measuredWidth + paddingRight > width) {
                    lineCount++;
                    // Past maxLines the loop stops: the child that opened the extra row and all
                    // later ones are ignored, and lineHeight still holds the last allowed row's
                    // height.
                    if (lineCount > maxLines) {
                        break;
                    }
                    lineWidth = paddingLeft;
                    // maxHeight and lineWidth are ints, so each compound add of the float spacing
                    // drops its fraction; onLayout adds the same way, keeping both passes aligned.
                    maxHeight += (lineHeight + verticalSpacing);
                    // 换行后总高度需要加上子view高度
                    lineHeight = measuredHeight;
                } else {
                    lineHeight = Math.max(measuredHeight, lineHeight);
                }
                lineWidth += measuredWidth + horizontalSpacing;
            }
        }

        // Five 100x40 children at two per row, with verticalSpacing 6 and padding 10, give
        // 10+46+46 for the two finished rows, then +40+10 = 152; resolveSize then applies the
        // height spec's mode.
        setMeasuredDimension(width, View.resolveSize(maxHeight + lineHeight + paddingBottom, heightMeasureSpec));
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();

        int childTop = paddingTop;
        int childLeft = paddingLeft;
        int lineMaxBottom = 0;

        int childCount = getChildCount();
        int lineCount = 1;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int childRight = child.getMeasuredWidth();
                int childBottom = child.getMeasuredHeight();
                if (childLeft + childRight + paddingRight > width) {
                    lineCount++;
                    if (lineCount > maxLines) {
                        break;
                    }
                    childLeft = paddingLeft;
                    // Children sit top-aligned in a row; the next row starts below this row's
                    // tallest child plus verticalSpacing, as in onMeasure.
                    childTop += (lineMaxBottom + verticalSpacing);
                    lineMaxBottom = childBottom;
                } else {
                    lineMaxBottom = Math.max(lineMaxBottom, childBottom);
                }

                int updatedR = childLeft + childRight;
                int updatedB = childTop + childBottom;

                child.layout(childLeft, childTop, updatedR, updatedB);
                childLeft += childRight + horizontalSpacing;
                // Set after every placed child, so after the loop it holds the last one placed,
                // also when the loop broke at maxLines.
                measureItemCount = i;
            }
        }

        if (cutLastText) {
            replaceLastChar();
        }
    }

    /**
     * When the last placed child is a TextView whose text ends with cutLastTextStr, one character
     * is removed whatever that suffix's length, and a full-width space is appended: "abc," with
     * suffix "," becomes "abc" plus that space.
     */
    public final void replaceLastChar() {
        View child = getChildAt(measureItemCount);
        if (child instanceof TextView) {
            TextView textView = (TextView) child;

            // 获取原始文本宽度
            int originalWidth = textView.getMeasuredWidth();
            // 获取原始文本
            String originalText = textView.getText().toString();

            // 检查文本是否以指定的字符结尾
            if (originalText.endsWith(cutLastTextStr)) {
                // 去掉最后一个字符
                String newText = originalText.substring(0, originalText.length() - 1) + "　";

                // 设置新的文本
                textView.setText(newText);

                // 重新测量文本宽度
                int newWidth = textView.getMeasuredWidth();
            }
        }
    }

    public int getMeasureItemCount() {
        return measureItemCount;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    /**
     * Also switches cutLastText on for every later onLayout.
     */
    public void setCutLastTextStr(String cutLastTextStr) {
        this.cutLastText = true;
        this.cutLastTextStr = cutLastTextStr;
    }

    public void setVerticalSpacing(float verticalSpacing) {
        this.verticalSpacing = DpUtil.dpToPx(getContext(),verticalSpacing);
    }

    public void setHorizontalSpacing(float horizontalSpacing) {
        this.horizontalSpacing = DpUtil.dpToPx(getContext(),horizontalSpacing);
    }
}
