package com.example.lib_player.danmaku;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ft.garnenia.lib_player.R;
import com.hjq.shape.layout.ShapeLinearLayout;

// 弹幕 ViewHolder
public class DanmakuViewHolder extends ViewCacheStuffer.ViewHolder {
    /**
     * All seven views are looked up once here; the fields are final, so each holder stays tied to
     * the one item view passed in.
     */
    public final TextView mainContent;
    public final TextView subContent;
    public final TextView thirdContent;
    public final ImageView giftIcon;
    public final ShapeLinearLayout root;
    public final ImageView anchorIcon;
    public final ImageView vipIcon;

    public DanmakuViewHolder(View view) {
        // The base constructor throws IllegalArgumentException on a null view, so the lookups
        // below never run on null.
        super(view);
        // 初始化视图组件
        giftIcon = view.findViewById(R.id.ivDanmakuGiftIcon);
        mainContent = view.findViewById(R.id.tvMainDanmakuContent);
        subContent = view.findViewById(R.id.tvDanmakuSecondContent);
        thirdContent = view.findViewById(R.id.tvDanmakuThirdContent);
        root = view.findViewById(R.id.llDanmakuRoot);
        anchorIcon = (ImageView) view.findViewById(R.id.ivAnchorIcon);
        vipIcon = (ImageView) view.findViewById(R.id.ivVipIcon);
    }
}
