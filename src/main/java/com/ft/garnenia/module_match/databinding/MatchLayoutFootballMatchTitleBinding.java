/*
 * Binds the views of the match_layout_football_match_title layout to typed final fields, so
 * callers can reach each view without their own lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each required child by id and hands them all,
 * with the root, to the private constructor. Callers that already hold an inflated root can call
 * bind directly. A binding is either fully populated or never created, because bind throws on the
 * first child it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MatchLayoutFootballMatchTitleBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; because bind casts the root to FrameLayout, this is the same
     * object as rlTopContainer.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clTeamTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RoundedImageView ivHeadAwayLogo;

    @NonNull
    public final RoundedImageView ivHeadHomeLogo;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivSubscribe;

    @NonNull
    public final ImageView ivTeamArrow;

    @NonNull
    public final LinearLayout llTopTeam;

    /**
     * Not found by an id lookup: bind fills this with the root view itself, so it and getRoot
     * return the same FrameLayout.
     */
    @NonNull
    public final FrameLayout rlTopContainer;

    @NonNull
    public final ConstraintLayout rlTopTeamImage;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvHeadScore;

    @NonNull
    public final TextView tvTeam;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null before it calls here.
     */
    private MatchLayoutFootballMatchTitleBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clTeamTitle, @NonNull ImageView ivBack,
            @NonNull RoundedImageView ivHeadAwayLogo, @NonNull RoundedImageView ivHeadHomeLogo,
            @NonNull ImageView ivShare, @NonNull ImageView ivSubscribe,
            @NonNull ImageView ivTeamArrow, @NonNull LinearLayout llTopTeam,
            @NonNull FrameLayout rlTopContainer, @NonNull ConstraintLayout rlTopTeamImage,
            @NonNull TextView tvDate, @NonNull TextView tvHeadScore, @NonNull TextView tvTeam) {
        this.rootView = rootView;
        this.clTeamTitle = clTeamTitle;
        this.ivBack = ivBack;
        this.ivHeadAwayLogo = ivHeadAwayLogo;
        this.ivHeadHomeLogo = ivHeadHomeLogo;
        this.ivShare = ivShare;
        this.ivSubscribe = ivSubscribe;
        this.ivTeamArrow = ivTeamArrow;
        this.llTopTeam = llTopTeam;
        this.rlTopContainer = rlTopContainer;
        this.rlTopTeamImage = rlTopTeamImage;
        this.tvDate = tvDate;
        this.tvHeadScore = tvHeadScore;
        this.tvTeam = tvTeam;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchLayoutFootballMatchTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root's layout_ attributes and attaches
        // nothing, so the caller must add getRoot() to a container and supply layout params
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchLayoutFootballMatchTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, because with true
        // LayoutInflater returns the parent rather than the inflated root, and bind would then
        // search the wrong view; passing parent still lets the root's layout params be generated
        // from it.
        View root = inflater.inflate(R.layout.match_layout_football_match_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing required child makes bind throw here, so a mismatched layout fails at
        // inflation rather than at first use of a field.
        return bind(root);
    }

    @NonNull
    public static MatchLayoutFootballMatchTitleBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported.
        int id;
        // Labelled block: a failed lookup breaks out with id still holding the id just tried, and
        // control falls to the throw; reaching the return means every lookup succeeded. Checks run
        // in field order, so if both ivBack and tvTeam were missing, only ivBack would be
        // reported.
        missingId: {
            id = R.id.clTeamTitle;
            ConstraintLayout clTeamTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTeamTitle == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivHeadAwayLogo;
            RoundedImageView ivHeadAwayLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadAwayLogo == null) {
                break missingId;
            }

            id = R.id.ivHeadHomeLogo;
            RoundedImageView ivHeadHomeLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadHomeLogo == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivSubscribe;
            ImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (ivSubscribe == null) {
                break missingId;
            }

            id = R.id.ivTeamArrow;
            ImageView ivTeamArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivTeamArrow == null) {
                break missingId;
            }

            id = R.id.llTopTeam;
            LinearLayout llTopTeam = ViewBindings.findChildViewById(rootView, id);
            if (llTopTeam == null) {
                break missingId;
            }

            // findChildViewById searches the root's descendants, not the root itself, so the
            // container is taken by cast instead; a root that is not a FrameLayout fails here with
            // ClassCastException before the remaining lookups run.
            FrameLayout rlTopContainer = (FrameLayout) rootView;

            id = R.id.rlTopTeamImage;
            ConstraintLayout rlTopTeamImage = ViewBindings.findChildViewById(rootView, id);
            if (rlTopTeamImage == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvHeadScore;
            TextView tvHeadScore = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadScore == null) {
                break missingId;
            }

            id = R.id.tvTeam;
            TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
            if (tvTeam == null) {
                break missingId;
            }

            return new MatchLayoutFootballMatchTitleBinding((FrameLayout) rootView, clTeamTitle,
                    ivBack, ivHeadAwayLogo, ivHeadHomeLogo, ivShare, ivSubscribe, ivTeamArrow,
                    llTopTeam, rlTopContainer, rlTopTeamImage, tvDate, tvHeadScore, tvTeam);
        }
        // getResourceName returns the full package:type/entry name, ending for example in
        // id/ivBack, so the message names the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
