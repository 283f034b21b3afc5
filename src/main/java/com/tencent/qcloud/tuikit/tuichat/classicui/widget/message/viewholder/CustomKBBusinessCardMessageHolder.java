/*
 * Renders a business-card chat message: the card's name, tip text and logo, with the default icon
 * chosen by the card's isGroup flag. The constructor binds the views from itemView,
 * getVariableLayout names the layout they come from, and layoutVariableViews fills them from a
 * CustomKBBusinessCardMessageBean and installs the click handlers. A tap opens an expert detail
 * screen for non-group cards unless multi-select mode is on. A long press goes to the shared item
 * listener.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomKBBusinessCardMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomKBBusinessCardMessageBean;

public class CustomKBBusinessCardMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomKBBusinessCardMessageHolder.class.getSimpleName();

    private TextView tvName;
    private ImageView ivBussinessCardLogo;
    private TextView tvTip;
    private ConstraintLayout clMsgRoot;

    /**
     * Each id must be present in itemView, otherwise findViewById leaves that field null and the
     * first use in layoutVariableViews fails.
     */
    public CustomKBBusinessCardMessageHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tvName);
        ivBussinessCardLogo = itemView.findViewById(R.id.ivBussinessCardLogo);
        tvTip = itemView.findViewById(R.id.tvTip);
        clMsgRoot = itemView.findViewById(R.id.clMsgRoot);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_kb_custom_message_business_card;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        // Messages of any other type are ignored, so the views keep whatever an earlier call put
        // in them.
        if (msg instanceof CustomKBBusinessCardMessageBean) {
            CustomKBBusinessCardMessageBean messageBean = (CustomKBBusinessCardMessageBean) msg;
            CustomKBBusinessCardMessage bean = messageBean.getCardMessage();
            tvName.setText(bean.name);
            tvTip.setText(messageBean.getCardTip());
            // Only the fallback drawable differs between the branches: a group icon for groups, a
            // user icon otherwise. The logo URL comes from the same field in both.
            if (bean.isGroup) {
                GlideEngine.loadUserIcon(ivBussinessCardLogo, bean.logo, com.tencent.qcloud.tuikit.timcommon.R.drawable.core_default_group_icon_public_light, 0);
            } else {
                GlideEngine.loadUserIcon(ivBussinessCardLogo, bean.logo, com.tencent.qcloud.tuikit.timcommon.R.drawable.core_default_user_icon_light, 0);
            }
            // Listeners are replaced on every call, so each one closes over the current msg and
            // bean and not over an earlier message.
            clMsgRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // In multi-select mode the tap is handed to the shared listener to select the
                    // message instead of navigating.
                    if (isMultiSelectMode) {
                        onItemClickListener.onMessageClick(v, msg);
                    } else {
                        Bundle bundle = new Bundle();
                        // 専門家／ 大神
                        if (!bean.isGroup) {
                            try {
                                // bean.id is a string, so "123" becomes 123L. A non-numeric or
                                // empty id throws, and the catch below drops the tap without
                                // opening anything.
                                bundle.putLong("id", Long.parseLong(bean.id));
                                bundle.putString("sourcePage", "聊天详情-专家详情卡片");
                                TUICore.startActivity("ExpertDetailActivity", bundle);
                            } catch (NumberFormatException e) {

                            }

                        }
                    }
                }
            });
            clMsgRoot.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Log.i("cardclick", "onLongClick: ");
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageLongClick(v, msg);
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // fire for it.
                    return true;
                }
            });
        }
    }
}
