/*
 * A ConstraintLayout that inflates a live-room cover and fills a league label, a background image
 * and two team name/icon slots from setData. Every constructor funnels into initViews, so the
 * child views are bound before setData can be called. A subject of 1 picks the football background
 * and keeps the teams in the given order; any other value picks the basketball background and
 * swaps the two sides.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;

//腾讯IM直播间封面
public class IMLiveCoverView extends ConstraintLayout {

    protected FragmentActivity mActivity;
    private ImageView ivBg;
    private TextView tvLeagueName;
    private ImageView ivLeftTeamCover;
    private TextView tvLeftTeamName;
    private ImageView ivRightTeamCover;
    private TextView tvRightTeamName;

    public IMLiveCoverView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public IMLiveCoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public IMLiveCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The view must be created with a FragmentActivity context, since any other Context fails
        // this cast.
        mActivity = (FragmentActivity) getContext();
        // Inflating with this view as root attaches the layout's children, which lets the
        // findViewById calls below resolve them.
        View.inflate(mActivity, R.layout.layout_im_live_cover, this);
        ivBg = findViewById(R.id.ivBg);
        tvLeagueName = findViewById(R.id.tvLeagueName);
        ivLeftTeamCover = findViewById(R.id.ivLeftTeamCover);
        tvLeftTeamName = findViewById(R.id.tvLeftTeamName);
        ivRightTeamCover = findViewById(R.id.ivRightTeamCover);
        tvRightTeamName = findViewById(R.id.tvRightTeamName);
    }

    public void setData(int subject, String leagueName, String leftTeam, String leftTeamUrl, String rightTeam,
                        String rightTeamUrl) {
        // This check gates the whole method, so if the layout has no league label, the background,
        // names and icons are all left unset.
        if (tvLeagueName != null) {
            tvLeagueName.setText(leagueName);
            if (subject == 1) {
                //足球赛事
                ivBg.setImageResource(R.drawable.ic_fb_live_cover_bg);
                if (tvLeftTeamName != null) {
                    tvLeftTeamName.setText(leftTeam);
                }
                if (tvRightTeamName != null) {
                    tvRightTeamName.setText(rightTeam);
                }
                // Each icon loads from its URL, with ic_team_default as the fallback image.
                GlideEngine.loadTeamIcon(ivLeftTeamCover, leftTeamUrl, R.drawable.ic_team_default, 0);
                GlideEngine.loadTeamIcon(ivRightTeamCover, rightTeamUrl, R.drawable.ic_team_default, 0);
            } else {
                //篮球赛事
                ivBg.setImageResource(R.drawable.ic_bk_live_cover_bg);
                if (tvLeftTeamName != null) {
                    // With leftTeam "A" and rightTeam "B", the left slot shows B and the right
                    // slot shows A, and the URLs below are swapped the same way so each name stays
                    // with its icon.
                    tvLeftTeamName.setText(rightTeam);
                }
                if (tvRightTeamName != null) {
                    tvRightTeamName.setText(leftTeam);
                }
                GlideEngine.loadTeamIcon(ivLeftTeamCover, rightTeamUrl, R.drawable.ic_team_default, 0);
                GlideEngine.loadTeamIcon(ivRightTeamCover, leftTeamUrl, R.drawable.ic_team_default, 0);
            }
        }
    }
}
