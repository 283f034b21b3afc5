/*
 * Keeps the text and the expand state in fields and rebuilds the display from both. setContent and
 * setStatus each store their value and call render, which applies the line limit and ellipsis for
 * the state before setting the text. The constructor's click listener flips the state through
 * setStatus, and the view starts collapsed.
 */
package com.ft.garnenia.module_expert.view.expendtextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开/收起的文本：收起时最多显示 COLLAPSED_LINES 行（末尾省略），点击在展开与收起之间切换。
 */
public class ExpandableTextView extends AppCompatTextView implements ExpandableStatusFix {

    private static final int COLLAPSED_LINES = 3;

    private CharSequence content = "";
    private StatusType status = StatusType.STATUS_CONTRACT;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A View holds only one click listener, so a later setOnClickListener replaces this
        // toggle.
        setOnClickListener(v ->
            setStatus(status == StatusType.STATUS_EXPAND ? StatusType.STATUS_CONTRACT : StatusType.STATUS_EXPAND));
    }

    /** 设置正文，按当前展开状态显示 */
    public void setContent(String content) {
        // Null becomes an empty string, so render never sets null text.
        this.content = content == null ? "" : content;
        render();
    }

    @Override
    public void setStatus(StatusType expandStatus) {
        // Null is treated as collapsed, the same as the initial state.
        status = expandStatus == null ? StatusType.STATUS_CONTRACT : expandStatus;
        render();
    }

    @Override
    public StatusType getStatus() {
        return status;
    }

    private void render() {
        if (status == StatusType.STATUS_CONTRACT) {
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        } else {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        }
        setText(content);
    }
}
