/*
 * Keeps the child views of one danmaku item layout, each found once by id when the holder is
 * built, so binding code can fill text and icons without searching the view tree on every draw.
 * The base constructor throws IllegalArgumentException on a null view, so these lookups only run
 * against a real view.
 */
package com.example.lib_player.danmaku;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ft.garnenia.lib_player.R;
import com.hjq.shape.layout.ShapeLinearLayout;

// 弹幕 ViewHolder
public class DanmakuViewHolder extends ViewCacheStuffer.ViewHolder {
    public final TextView tvMainDanmakuContent;
    public final TextView tvDanmakuSecondContent;
    public final TextView tvDanmakuThirdContent;
    public final ImageView ivDanmakuGiftIcon;
    public final ShapeLinearLayout root;
    public final ImageView ivAnchorIcon;
    public final ImageView ivVipIcon;

    public DanmakuViewHolder(View view) {
        super(view);
        // 初始化视图组件
        ivDanmakuGiftIcon = view.findViewById(R.id.ivDanmakuGiftIcon);
        tvMainDanmakuContent = view.findViewById(R.id.tvMainDanmakuContent);
        tvDanmakuSecondContent = view.findViewById(R.id.tvDanmakuSecondContent);
        tvDanmakuThirdContent = view.findViewById(R.id.tvDanmakuThirdContent);
        root = view.findViewById(R.id.llDanmakuRoot);
        ivAnchorIcon = (ImageView) view.findViewById(R.id.ivAnchorIcon);
        ivVipIcon = (ImageView) view.findViewById(R.id.ivVipIcon);
    }
}
