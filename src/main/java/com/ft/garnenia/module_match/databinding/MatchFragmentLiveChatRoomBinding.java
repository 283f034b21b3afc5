/*
 * Turns the match_fragment_live_chat_room layout into an object with typed fields for thirty-six
 * of its views. inflate builds the view tree and passes its root to bind. bind looks up each view
 * by id in a fixed order. It then either hands all of them, with the root, to the private
 * constructor or throws naming the first id it could not find. Callers read the public final
 * fields directly and attach getRoot where the screen is shown. The root given to bind has to be a
 * FrameLayout.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_widget.countdown.CountdownView;
import com.ft.garnenia.lib_widget.textview.MarqueeTextView;
import com.ft.garnenia.module_match.R;
import com.ft.garnenia.module_match.detail.football_detail.live.view.AnchorRecommendView;
import com.ft.garnenia.module_match.detail.football_detail.live.view.GivenGiftPopView;
import com.ft.garnenia.module_match.detail.football_detail.live.view.LiveRoomMenuView;
import com.ft.garnenia.module_match.widget.GiftRankEntryView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind through the private constructor, so holding one means every field
 * below was found; the fields are final and are never reassigned.
 */
public final class MatchFragmentLiveChatRoomBinding implements ViewBinding {
    /**
     * Unlike the other fields, this is the view handed to bind, not a looked-up descendant, and it
     * is what getRoot returns.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Its declared type must match the class the layout creates for this id, because bind casts
     * the found view to it; the same holds for every custom view type below.
     */
    @NonNull
    public final AnchorRecommendView anchorRecommendView;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ShapeConstraintLayout clUnlockLiveBtn;

    @NonNull
    public final CountdownView cvCountdown;

    @NonNull
    public final FrameLayout flCover;

    @NonNull
    public final FrameLayout flDrawCoupon;

    @NonNull
    public final FrameLayout flDrawWelcomeVIP;

    @NonNull
    public final FrameLayout flGivenGift;

    @NonNull
    public final FrameLayout flHostScheme;

    @NonNull
    public final GivenGiftPopView givenGiftPopView;

    @NonNull
    public final GiftRankEntryView grRank;

    @NonNull
    public final ImageView ivChangeInput;

    @NonNull
    public final ImageView ivMockChatGif;

    @NonNull
    public final LinearLayout llCountdown;

    /**
     * Typed as the com.hjq.shape ShapeLinearLayout imported above, like sllExpertRealInfoBg, while
     * llHasNewMsg and sllInput use a different class with the same simple name.
     */
    @NonNull
    public final ShapeLinearLayout llExpertRealInfo;

    @NonNull
    public final LiveRoomMenuView llFloatView;

    @NonNull
    public final LinearLayout llGift;

    /**
     * Written with its full package because the simple name ShapeLinearLayout already refers to
     * the imported com.hjq.shape class in this file.
     */
    @NonNull
    public final com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout llHasNewMsg;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final LinearLayout llNotice;

    @NonNull
    public final LinearLayout llScheme;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ShapeLinearLayout sllExpertRealInfoBg;

    @NonNull
    public final com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout sllInput;

    @NonNull
    public final TextView tvCountdownTitle;

    @NonNull
    public final TextView tvGenerate001;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvInput;

    /**
     * MarqueeTextView comes from lib_widget; the class named in the layout for this id must be
     * this one or a subclass for bind to succeed.
     */
    @NonNull
    public final MarqueeTextView tvNotice;

    @NonNull
    public final TextView tvRealInfoContent;

    @NonNull
    public final TextView tvRealInfoTip;

    @NonNull
    public final TextView tvScheme;

    @NonNull
    public final ShapeTextView tvUnlockLiveBtn;

    @NonNull
    public final TextView tvUnlockLiveDesc;

    @NonNull
    public final TextView tvUnlockLiveTitle;

    /**
     * Takes the root plus thirty-six views by position, in alphabetical field order, the same
     * order bind passes them. Adding or removing a view means changing the field, this parameter
     * list, the assignment and the call in bind together, with positions kept aligned. Several
     * adjacent parameters share a type, such as the five FrameLayouts, so a swap would still
     * compile.
     */
    private MatchFragmentLiveChatRoomBinding(@NonNull FrameLayout rootView,
            @NonNull AnchorRecommendView anchorRecommendView,
            @NonNull ConstraintLayout clContainer,
            @NonNull ShapeConstraintLayout clUnlockLiveBtn, @NonNull CountdownView cvCountdown,
            @NonNull FrameLayout flCover, @NonNull FrameLayout flDrawCoupon,
            @NonNull FrameLayout flDrawWelcomeVIP, @NonNull FrameLayout flGivenGift,
            @NonNull FrameLayout flHostScheme, @NonNull GivenGiftPopView givenGiftPopView,
            @NonNull GiftRankEntryView grRank, @NonNull ImageView ivChangeInput,
            @NonNull ImageView ivMockChatGif, @NonNull LinearLayout llCountdown,
            @NonNull ShapeLinearLayout llExpertRealInfo, @NonNull LiveRoomMenuView llFloatView,
            @NonNull LinearLayout llGift,
            @NonNull com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout llHasNewMsg,
            @NonNull LinearLayout llInput, @NonNull LinearLayout llNotice,
            @NonNull LinearLayout llScheme, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ShapeLinearLayout sllExpertRealInfoBg,
            @NonNull com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout sllInput,
            @NonNull TextView tvCountdownTitle,
            @NonNull TextView tvGenerate001, @NonNull TextView tvGift, @NonNull TextView tvInput,
            @NonNull MarqueeTextView tvNotice, @NonNull TextView tvRealInfoContent,
            @NonNull TextView tvRealInfoTip, @NonNull TextView tvScheme,
            @NonNull ShapeTextView tvUnlockLiveBtn, @NonNull TextView tvUnlockLiveDesc,
            @NonNull TextView tvUnlockLiveTitle) {
        // Plain field stores; no view is configured here, so text, visibility and listeners stay
        // as the layout or later callers set them.
        this.rootView = rootView;
        this.anchorRecommendView = anchorRecommendView;
        this.clContainer = clContainer;
        this.clUnlockLiveBtn = clUnlockLiveBtn;
        this.cvCountdown = cvCountdown;
        this.flCover = flCover;
        this.flDrawCoupon = flDrawCoupon;
        this.flDrawWelcomeVIP = flDrawWelcomeVIP;
        this.flGivenGift = flGivenGift;
        this.flHostScheme = flHostScheme;
        this.givenGiftPopView = givenGiftPopView;
        this.grRank = grRank;
        this.ivChangeInput = ivChangeInput;
        this.ivMockChatGif = ivMockChatGif;
        this.llCountdown = llCountdown;
        this.llExpertRealInfo = llExpertRealInfo;
        this.llFloatView = llFloatView;
        this.llGift = llGift;
        this.llHasNewMsg = llHasNewMsg;
        this.llInput = llInput;
        this.llNotice = llNotice;
        this.llScheme = llScheme;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sllExpertRealInfoBg = sllExpertRealInfoBg;
        this.sllInput = sllInput;
        this.tvCountdownTitle = tvCountdownTitle;
        this.tvGenerate001 = tvGenerate001;
        this.tvGift = tvGift;
        this.tvInput = tvInput;
        this.tvNotice = tvNotice;
        this.tvRealInfoContent = tvRealInfoContent;
        this.tvRealInfoTip = tvRealInfoTip;
        this.tvScheme = tvScheme;
        this.tvUnlockLiveBtn = tvUnlockLiveBtn;
        this.tvUnlockLiveDesc = tvUnlockLiveDesc;
        this.tvUnlockLiveTitle = tvUnlockLiveTitle;
    }

    /**
     * The ViewBinding interface declares getRoot as returning View; narrowing it to FrameLayout
     * lets callers use the root without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
     * and the root is not attached anywhere.
     */
    @NonNull
    public static MatchFragmentLiveChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchFragmentLiveChatRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so a non-null parent still supplies
        // layout params for the root while the single addView below does the attaching.
        View root = inflater.inflate(R.layout.match_fragment_live_chat_room, parent, false);
        // When attaching, parent must be non-null; with inflate(inflater) this branch is never
        // taken.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so if a view is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree has these ids, not only one from inflate, but its root must be a
     * FrameLayout; each lookup searches only below the root.
     */
    @NonNull
    public static MatchFragmentLiveChatRoomBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is not found.
        int id;
        // Each lookup sets id before searching, so on a break id names exactly the view that
        // failed and the lookups after it are skipped. When several views are missing, only the
        // first in this order is reported.
        missingId: {
            id = R.id.anchorRecommendView;
            // findChildViewById walks the root's direct children in order and returns the first
            // non-null findViewById result, so a repeated id binds the copy under the earliest
            // child.
            AnchorRecommendView anchorRecommendView = ViewBindings.findChildViewById(rootView, id);
            if (anchorRecommendView == null) {
                break missingId;
            }

            id = R.id.clContainer;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.clUnlockLiveBtn;
            // The generic return is cast to ShapeConstraintLayout at this assignment; a view with
            // this id but another class throws ClassCastException here rather than taking the
            // break.
            ShapeConstraintLayout clUnlockLiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (clUnlockLiveBtn == null) {
                break missingId;
            }

            id = R.id.cvCountdown;
            CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (cvCountdown == null) {
                break missingId;
            }

            id = R.id.flCover;
            FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
            if (flCover == null) {
                break missingId;
            }

            id = R.id.flDrawCoupon;
            FrameLayout flDrawCoupon = ViewBindings.findChildViewById(rootView, id);
            if (flDrawCoupon == null) {
                break missingId;
            }

            id = R.id.flDrawWelcomeVIP;
            FrameLayout flDrawWelcomeVIP = ViewBindings.findChildViewById(rootView, id);
            if (flDrawWelcomeVIP == null) {
                break missingId;
            }

            id = R.id.flGivenGift;
            FrameLayout flGivenGift = ViewBindings.findChildViewById(rootView, id);
            if (flGivenGift == null) {
                break missingId;
            }

            id = R.id.flHostScheme;
            FrameLayout flHostScheme = ViewBindings.findChildViewById(rootView, id);
            if (flHostScheme == null) {
                break missingId;
            }

            // This is the tenth of thirty-six lookups. If it fails, the nine views already found
            // are discarded and no binding object exists.
            id = R.id.givenGiftPopView;
            GivenGiftPopView givenGiftPopView = ViewBindings.findChildViewById(rootView, id);
            if (givenGiftPopView == null) {
                break missingId;
            }

            id = R.id.grRank;
            GiftRankEntryView grRank = ViewBindings.findChildViewById(rootView, id);
            if (grRank == null) {
                break missingId;
            }

            id = R.id.ivChangeInput;
            ImageView ivChangeInput = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeInput == null) {
                break missingId;
            }

            id = R.id.ivMockChatGif;
            ImageView ivMockChatGif = ViewBindings.findChildViewById(rootView, id);
            if (ivMockChatGif == null) {
                break missingId;
            }

            id = R.id.llCountdown;
            LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
            if (llCountdown == null) {
                break missingId;
            }

            id = R.id.llExpertRealInfo;
            ShapeLinearLayout llExpertRealInfo = ViewBindings.findChildViewById(rootView, id);
            if (llExpertRealInfo == null) {
                break missingId;
            }

            id = R.id.llFloatView;
            LiveRoomMenuView llFloatView = ViewBindings.findChildViewById(rootView, id);
            if (llFloatView == null) {
                break missingId;
            }

            id = R.id.llGift;
            LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.llHasNewMsg;
            // The local is declared with the lib_base class, not the imported ShapeLinearLayout,
            // so the cast matches the llHasNewMsg field and constructor parameter.
            com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout llHasNewMsg =
                    ViewBindings.findChildViewById(rootView, id);
            if (llHasNewMsg == null) {
                break missingId;
            }

            id = R.id.llInput;
            LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
            if (llInput == null) {
                break missingId;
            }

            id = R.id.llNotice;
            LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
            if (llNotice == null) {
                break missingId;
            }

            id = R.id.llScheme;
            LinearLayout llScheme = ViewBindings.findChildViewById(rootView, id);
            if (llScheme == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Every lookup searches the whole tree below the root, so none depends on which
            // container a view sits in. Moving a view within the layout keeps bind working as long
            // as its id and class stay the same.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.sllExpertRealInfoBg;
            ShapeLinearLayout sllExpertRealInfoBg = ViewBindings.findChildViewById(rootView, id);
            if (sllExpertRealInfoBg == null) {
                break missingId;
            }

            id = R.id.sllInput;
            com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout sllInput =
                    ViewBindings.findChildViewById(rootView, id);
            if (sllInput == null) {
                break missingId;
            }

            id = R.id.tvCountdownTitle;
            TextView tvCountdownTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownTitle == null) {
                break missingId;
            }

            id = R.id.tvGenerate001;
            TextView tvGenerate001 = ViewBindings.findChildViewById(rootView, id);
            if (tvGenerate001 == null) {
                break missingId;
            }

            id = R.id.tvGift;
            TextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tvInput;
            TextView tvInput = ViewBindings.findChildViewById(rootView, id);
            if (tvInput == null) {
                break missingId;
            }

            id = R.id.tvNotice;
            MarqueeTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tvRealInfoContent;
            TextView tvRealInfoContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRealInfoContent == null) {
                break missingId;
            }

            id = R.id.tvRealInfoTip;
            TextView tvRealInfoTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRealInfoTip == null) {
                break missingId;
            }

            id = R.id.tvScheme;
            TextView tvScheme = ViewBindings.findChildViewById(rootView, id);
            if (tvScheme == null) {
                break missingId;
            }

            id = R.id.tvUnlockLiveBtn;
            ShapeTextView tvUnlockLiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockLiveBtn == null) {
                break missingId;
            }

            id = R.id.tvUnlockLiveDesc;
            TextView tvUnlockLiveDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockLiveDesc == null) {
                break missingId;
            }

            // This is the last lookup. Only after it succeeds does control reach the constructor
            // call, so the object is never built with some fields unset.
            id = R.id.tvUnlockLiveTitle;
            TextView tvUnlockLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockLiveTitle == null) {
                break missingId;
            }

            // The cast to FrameLayout happens only after all lookups pass, so a root of another
            // type with every id present still fails here with ClassCastException.
            return new MatchFragmentLiveChatRoomBinding((FrameLayout) rootView, anchorRecommendView,
                    clContainer, clUnlockLiveBtn, cvCountdown, flCover, flDrawCoupon,
                    flDrawWelcomeVIP, flGivenGift, flHostScheme, givenGiftPopView, grRank,
                    ivChangeInput, ivMockChatGif, llCountdown, llExpertRealInfo, llFloatView,
                    llGift, llHasNewMsg, llInput, llNotice, llScheme, recyclerView, refreshLayout,
                    sllExpertRealInfoBg, sllInput, tvCountdownTitle, tvGenerate001, tvGift, tvInput,
                    tvNotice, tvRealInfoContent, tvRealInfoTip, tvScheme, tvUnlockLiveBtn,
                    tvUnlockLiveDesc, tvUnlockLiveTitle);
        }
        // Turns the int id into its package:type/entry name; for example, the name ends in
        // id/tvScheme when that lookup was the one to fail.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with this message, not as a null
        // field or a different exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
