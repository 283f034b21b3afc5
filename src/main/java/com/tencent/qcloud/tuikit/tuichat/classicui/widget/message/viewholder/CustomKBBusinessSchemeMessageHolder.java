/*
 * Renders a scheme message card with the author's avatar and name, a streak badge, a recent-hit
 * label, league tags, title, sales deadline and price. layoutVariableViews reads a
 * CustomKBBusinessSchemeMessage from its bean and shows or hides each optional part by the field
 * behind it. It re-anchors the author block with a ConstraintSet depending on whether league tags
 * exist, and feeds the tags to the flow layout through a TagAdapter. A tap opens
 * SchemeDetailActivity through TUICore only outside multi-select mode and when
 * TUIChatUtils.checkLogined passes. A long press goes to the shared item listener.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bytedance.applog.tracker.Tracker;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomKBBusinessSchemeMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomKBBusinessSchemeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.customflowlayout.CustomFlowLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.customflowlayout.TagAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.customflowlayout.TagCustomFlowLayout;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.List;

public class CustomKBBusinessSchemeMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomKBBusinessSchemeMessageHolder.class.getSimpleName();
    private final RoundCornerImageView ivExpertAvator;
    private final ConstraintLayout clAuthorInfo;
    private final TextView tvExpertName;
    private final ShapeConstraintLayout clContinuousRed;
    private final TextView tvRedNum;
    private final TextView stContinuousRedTip;
    private final ShapeTextView tvRecentHit;
    private final TagCustomFlowLayout flLeague;
    private final TextView tvSchemeTitle;
    private final TextView tvSchemeDeadline;
    private final TextView tvKGoldNum;
    private final ConstraintLayout clSchemeTop;
    private final ShapeConstraintLayout clSchemeItemRoot;

    /**
     * All views are bound once here and reused by every later call to layoutVariableViews.
     */
    public CustomKBBusinessSchemeMessageHolder(View itemView) {
        super(itemView);

        ivExpertAvator = itemView.findViewById(R.id.ivExpertAvator);
        clAuthorInfo = itemView.findViewById(R.id.clAuthorInfo);
        tvExpertName = itemView.findViewById(R.id.tvExpertName);
        clContinuousRed = itemView.findViewById(R.id.clContinuousRed);
        tvRedNum = itemView.findViewById(R.id.tvRedNum);
        stContinuousRedTip = itemView.findViewById(R.id.stContinuousRedTip);
        tvRecentHit = itemView.findViewById(R.id.tvRecentHit);
        flLeague = itemView.findViewById(R.id.flLeague);
        tvSchemeTitle = itemView.findViewById(R.id.tvSchemeTitle);
        tvSchemeDeadline = itemView.findViewById(R.id.tvSchemeDeadline);
        tvKGoldNum = itemView.findViewById(R.id.tvKGoldNum);
        clSchemeTop = itemView.findViewById(R.id.clSchemeTop);
        clSchemeItemRoot = itemView.findViewById(R.id.clSchemeItemRoot);

    }


    @Override
    public int getVariableLayout() {
        return R.layout.item_kb_custom_message_business_scheme;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Any other message type is skipped and leaves the views as they were.
        if (msg instanceof CustomKBBusinessSchemeMessageBean) {
            CustomKBBusinessSchemeMessageBean messageBean = (CustomKBBusinessSchemeMessageBean) msg;
            CustomKBBusinessSchemeMessage message = messageBean.getSchemeMessage();

            tvKGoldNum.getPaint().setAntiAlias(true);//抗锯齿
            // The price colour is set on every call rather than left to the layout.
            tvKGoldNum.setTextColor(Color.parseColor("#FF7700"));
            stContinuousRedTip.setText(TUIChatService.getAppContext().getString(com.tencent.qcloud.tuikit.timcommon.R.string.Continuous_Red1));
            // The streak badge shows only from 3 upward: fieldStreak 2 hides it, and 3 shows it
            // with "3" in tvRedNum. The number is written even while the badge is hidden.
            clContinuousRed.setVisibility(message.fieldStreak >= 3 ? View.VISIBLE : View.GONE);
            tvRedNum.setText(message.fieldStreak + "");
            // The recent-hit label is hidden when fieldHit is null or empty, and shown with its
            // text otherwise.
            tvRecentHit.setVisibility(message.fieldHit == null || message.fieldHit.isEmpty() ? View.GONE : View.VISIBLE);
            tvRecentHit.setText(message.fieldHit + "");
            tvExpertName.setText(message.authorName);
            // salesEndTime is treated as seconds and scaled by 1000 to compare with
            // System.currentTimeMillis. A value of zero or less, or a time already past, shows the
            // expired label. Otherwise the time is formatted by DateTimeUtil.convertMatchTime,
            // with today and tomorrow labels and an MM/dd HH:mm pattern, and placed into the
            // Deadline format string.
            if (message.salesEndTime > 0 && message.salesEndTime * 1000 >= System.currentTimeMillis()) {
                tvSchemeDeadline.setText(TUIChatService.getAppContext().getString(com.tencent.qcloud.tuikit.timcommon.R.string.Deadline, DateTimeUtil.convertMatchTime(message.salesEndTime * 1000,
                        TUIChatService.getAppContext().getString(com.tencent.qcloud.tuikit.timcommon.R.string.chat_time_today),
                        TUIChatService.getAppContext().getString(com.tencent.qcloud.tuikit.timcommon.R.string.chat_time_tomorrow), "MM/dd HH:mm")));

            } else {
                tvSchemeDeadline.setText(TUIChatService.getAppContext().getString(com.tencent.qcloud.tuikit.timcommon.R.string.Expired1));
            }
            // A null or empty price hides the price view entirely.
            if (message.originalPrice == null || message.originalPrice.isEmpty()) {
                tvKGoldNum.setVisibility(View.GONE);
            } else {
                tvKGoldNum.setVisibility(View.VISIBLE);
                // The price string is parsed only to test for zero. "0" or "0.00" shows the free
                // label, and "12" shows the k_gold string with the original text "12" unchanged.
                // Text that is not a number, such as "abc", falls into the catch and also shows
                // the free label.
                try {
                    if (Float.parseFloat(message.originalPrice) == 0) {
                        tvKGoldNum.setText(TUIChatService.getAppContext().getString(com.tencent.qcloud.tuikit.timcommon.R.string.free1));
                    } else {
                        tvKGoldNum.setText(TUIChatService.getAppContext().getString(com.tencent.qcloud.tuikit.timcommon.R.string.k_gold, message.originalPrice));

                    }
                } catch (NumberFormatException e) {
                    tvKGoldNum.setText(TUIChatService.getAppContext().getString(com.tencent.qcloud.tuikit.timcommon.R.string.free1));
                }
            }
            GlideEngine.loadUserIcon(ivExpertAvator, message.authorAvatar, com.tencent.qcloud.tuikit.timcommon.R.drawable.core_default_user_icon_light, 0);
            tvSchemeTitle.setText(message.schemeTitle);
            // Without tags, the author block's bottom is tied to the avatar's bottom. Both
            // branches rebuild the constraint from a fresh clone of clSchemeTop, so the result
            // never depends on what an earlier call applied.
            if (message.competitions == null || message.competitions.isEmpty()) {
                flLeague.setVisibility(View.GONE);
                ConstraintSet set = new ConstraintSet();
                set.clone(clSchemeTop);
                set.connect(R.id.clAuthorInfo, ConstraintSet.BOTTOM, R.id.ivExpertAvator, ConstraintSet.BOTTOM);
                set.applyTo(clSchemeTop);
            } else {
                flLeague.setVisibility(View.VISIBLE);
                ConstraintSet set = new ConstraintSet();
                set.clone(clSchemeTop);
                // With tags, the author block's bottom is tied to the top of the tag layout so
                // that the tags sit below it.
                set.connect(R.id.clAuthorInfo, ConstraintSet.BOTTOM, R.id.flLeague, ConstraintSet.TOP);
                set.applyTo(clSchemeTop);
                // A new adapter is built on each call over message.competitions, with one tag view
                // per league name.
                TagAdapter<String> adapter = new TagAdapter<String>(message.competitions) {
                    @Override
                    public View getView(CustomFlowLayout parent, int position, String name) {
                        // Inflated with flLeague as parent for its layout parameters but not
                        // attached, then returned from getView.
                        View view = LayoutInflater.from(flLeague.getContext()).inflate(R.layout.item_scheme_custom_league_tag, flLeague, false);
                        ShapeTextView stvLeagueTag = view.findViewById(R.id.stvLeagueTag);
                        ShapeDrawableBuilder drawableBuilder = stvLeagueTag.getShapeDrawableBuilder();
                        // The background is a translucent form of the same colour used for the tag
                        // text.
                        drawableBuilder.setSolidColor(Color.parseColor("#1AED9812")).intoBackground();
                        stvLeagueTag.setTextColor(Color.parseColor("#ED9812"));
                        stvLeagueTag.setText(name);
                        return view;
                    }
                };
                flLeague.setAdapter(adapter);
            }
            // Listeners are replaced on every call so they close over the current message.
            clSchemeItemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (isMultiSelectMode) {
                        onItemClickListener.onMessageClick(v, msg);
                    } else {
                        // When checkLogined returns false, the tap opens nothing here.
                        if (TUIChatUtils.checkLogined()) {
                            Bundle bundle = new Bundle();
                            // The target screen is reached by name with three bundle entries: the
                            // scheme id, a fixed source-page label and operationUid. Renaming a
                            // key here changes what the screen receives.
                            bundle.putLong("id", message.id);
                            bundle.putString("sourcePage", "聊天详情");
                            bundle.putLong("operation_uid", message.operationUid);

                            TUICore.startActivity("SchemeDetailActivity", bundle);
                        }
                    }
                }
            });
            clSchemeItemRoot.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Log.i("schemeclick", "onLongClick: ");
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageLongClick(v, msg);
                    }
                    // True consumes the long press, so the click handler is not triggered after
                    // it.
                    return true;
                }
            });
        }
    }
}
