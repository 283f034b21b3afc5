/*
 * Renders a league-ranking chat message with the competition name, a fixed tip string and a cover
 * image, read from a CustomKBBusinessCompetitionRankMessageBean. The constructor binds the views
 * and getVariableLayout names their layout. layoutVariableViews fills the views and sets two
 * handlers. A tap selects the message in multi-select mode, or otherwise hands the competition to
 * TUIChatUtils. A long press goes to the shared listener.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomKBBusinessCompetitionRankMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomKBBusinessCompetitionRankMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public class CustomKBBusinessCompetitionRankMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomKBBusinessCompetitionRankMessageHolder.class.getSimpleName();

    private TextView tvCompetitionName;
    private ImageView ivBussinessCompetitionLogo;
    private TextView tvCompetitionTip;
    private ConstraintLayout clMsgRoot;

    public CustomKBBusinessCompetitionRankMessageHolder(View itemView) {
        super(itemView);
        tvCompetitionName = itemView.findViewById(R.id.tvCompetitionName);
        ivBussinessCompetitionLogo = itemView.findViewById(R.id.ivBussinessCompetitionLogo);
        tvCompetitionTip = itemView.findViewById(R.id.tvCompetitionTip);
        clMsgRoot = itemView.findViewById(R.id.clMsgRoot);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_kb_custom_message_business_competition_rank;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        // Any other message type is skipped, so the views keep their earlier contents.
        if (msg instanceof CustomKBBusinessCompetitionRankMessageBean) {
            CustomKBBusinessCompetitionRankMessageBean messageBean = (CustomKBBusinessCompetitionRankMessageBean) msg;
            CustomKBBusinessCompetitionRankMessage bean = messageBean.getMessage();
            tvCompetitionName.setText(bean.competitionName);
            // The tip does not come from the message. Every ranking card shows the same resource
            // string, read through the app context.
            tvCompetitionTip.setText(TUIConfig.getAppContext().getString(com.tencent.qcloud.tuikit.timcommon.R.string.message_type_league_ranking_detail_extra));
            // ic_team_default is passed as the fallback drawable for the team-style cover load.
            GlideEngine.loadTeamIcon(ivBussinessCompetitionLogo, bean.competitionCover, R.drawable.ic_team_default, 0);
            // The listeners are set anew on each call so that they refer to the current msg and
            // bean.
            clMsgRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (isMultiSelectMode) {
                        onItemClickListener.onMessageClick(v, msg);
                    } else {
                        // competitionCategory is folded into a two-way flag: 1 gives 0, and every
                        // other value, for example 0 or 2, gives 1. TUIChatUtils receives that
                        // flag together with competitionId.
                        TUIChatUtils.onKBComptetitionRankCustomMessageClicked(v, bean.competitionCategory == 1 ? 0 : 1, bean.competitionId);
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
                    // True consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }
}
