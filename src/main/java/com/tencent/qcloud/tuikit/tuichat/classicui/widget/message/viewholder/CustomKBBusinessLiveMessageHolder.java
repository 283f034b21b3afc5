/*
 * Renders a live-stream chat message. It shows either a cover image or, when no cover URL is set,
 * an IMLiveCoverView drawn from competition and team data, plus the title and the anchor's name
 * and avatar. layoutVariableViews reads a CustomKBBusinessLiveMessageBean and fills the views. On
 * a tap it builds a native route string from videoType, id and matchId and passes it to
 * TUIChatUtils.onKBCustomMessageClicked. Multi-select taps and long presses go to the shared item
 * listener instead.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomKBBusinessLiveMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomKBBusinessLiveMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.IMLiveCoverView;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public class CustomKBBusinessLiveMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomKBBusinessLiveMessageHolder.class.getSimpleName();
    /**
     * Route prefixes for the three videoType values handled on tap. Query parameters are appended
     * after them in onClick.
     */
    private static final String BASKETBALL_MATCH_DETAIL_NATIVE_PAGE_ROUTE = "native/baseket/match/detail";
    private static final String FOOTBALL_MATCH_DETAIL_NATIVE_PAGE_ROUTE = "native/football/match/detail";
    private static final String COMMON_LIVE_DETAIL_NATIVE_PAGE_ROUTE = "native/common/live/detail";

    private final ImageView ivLiveCover;
    private final TextView tvLiveTitle;
    private final ImageView ivAnchorAvatar;
    private final TextView tvAnchorName;
    private final ConstraintLayout clMsgRoot;
    private final IMLiveCoverView lcvCover;


    /**
     * The fields are final and bound once here. Every later call to layoutVariableViews reuses
     * these same view objects.
     */
    public CustomKBBusinessLiveMessageHolder(View itemView) {
        super(itemView);
        ivLiveCover = itemView.findViewById(R.id.ivLiveCover);
        lcvCover = itemView.findViewById(R.id.lcvCover);
        tvLiveTitle = itemView.findViewById(R.id.tvLiveTitle);
        ivAnchorAvatar = itemView.findViewById(R.id.ivAnchorAvatar);
        tvAnchorName = itemView.findViewById(R.id.tvAnchorName);
        clMsgRoot = itemView.findViewById(R.id.clMsgRoot);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_kb_custom_message_business_live;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Other message types are ignored and leave the views unchanged.
        if (msg instanceof CustomKBBusinessLiveMessageBean) {
            CustomKBBusinessLiveMessageBean messageBean = (CustomKBBusinessLiveMessageBean) msg;
            CustomKBBusinessLiveMessage bean = messageBean.getLiveMessage();
            // Exactly one of the two cover views is shown. Both visibilities are set on every
            // call, so a message with a cover URL after one without, or the reverse, never leaves
            // both visible.
            if (bean.coverUrl == null || bean.coverUrl.isEmpty()) {
                ivLiveCover.setVisibility(View.GONE);
                lcvCover.setVisibility(View.VISIBLE);
                // The generated cover gets videoType plus both teams' names and logos, so it can
                // be drawn from match data alone.
                lcvCover.setData(bean.videoType, bean.competitionName, bean.homeTeamName, bean.homeTeamLogo, bean.awayTeamName, bean.awayTeamLogo);
            } else {
                ivLiveCover.setVisibility(View.VISIBLE);
                lcvCover.setVisibility(View.GONE);
                GlideEngine.loadUserIcon(ivLiveCover, bean.coverUrl, R.drawable.ic_base_live_cover, 0);
            }
            tvLiveTitle.setText(bean.videoTitle);
            tvAnchorName.setText(bean.anchorName);
            // The anchor avatar uses the default user drawable as its fallback, independent of
            // which cover branch ran.
            GlideEngine.loadUserIcon(ivAnchorAvatar, bean.anchorAvatar, com.tencent.qcloud.tuikit.timcommon.R.drawable.core_default_user_icon_light, 0);
            clMsgRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (isMultiSelectMode) {
                        onItemClickListener.onMessageClick(v, msg);
                    } else {
                        StringBuilder linkBuilder = new StringBuilder();
                        // videoType 3 is a general live with only liveId. Types 2 and 1 also carry
                        // matchId. For example, videoType 2, id 7 and matchId 9 give
                        // native/baseket/match/detail?liveId=7&matchId=9. Any other videoType
                        // leaves the builder empty, and the empty string is still passed on.
                        if (bean.videoType == 3) {
                            linkBuilder.append(COMMON_LIVE_DETAIL_NATIVE_PAGE_ROUTE);
                            linkBuilder.append("?liveId=" + bean.id);
                        } else if (bean.videoType == 2) {
                            linkBuilder.append(BASKETBALL_MATCH_DETAIL_NATIVE_PAGE_ROUTE);
                            linkBuilder.append("?liveId=" + bean.id);
                            linkBuilder.append("&matchId=" + bean.matchId);
                        } else if (bean.videoType == 1) {
                            linkBuilder.append(FOOTBALL_MATCH_DETAIL_NATIVE_PAGE_ROUTE);
                            linkBuilder.append("?liveId=" + bean.id);
                            linkBuilder.append("&matchId=" + bean.matchId);
                        }
                        Log.i("clMsgRoot", "onClick: " + linkBuilder.toString());
                        TUIChatUtils.onKBCustomMessageClicked(v, linkBuilder.toString());
                    }
                }
            });
            clMsgRoot.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Log.i("liveclick", "onLongClick: ");
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageLongClick(v, msg);
                    }
                    // Returning true consumes the long press so the click handler does not run as
                    // well.
                    return true;
                }
            });
        }
    }
}
