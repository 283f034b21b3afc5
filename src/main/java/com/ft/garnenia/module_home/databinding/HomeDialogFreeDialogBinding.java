/*
 * Binds the free dialog layout, a RelativeLayout root holding several groups: a top image and
 * close button, a scheme section with title and price texts, an author block with avatar and name,
 * accuracy counts and percent, a continuous red block, and a free time label. inflate builds
 * R.layout.home_dialog_free_dialog and hands the root to bind. bind checks twenty-one child ids
 * one after another and throws on the first missing one. The ShapeConstraintLayout and
 * ShapeTextView classes used here come from lib_base's customwidget package.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_home.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 免费弹窗，ViewBinding， 对应 home_dialog_free_dialog.xml
 */
public final class HomeDialogFreeDialogBinding implements ViewBinding {
    
    /**
     * Private and reached through getRoot. It is typed RelativeLayout because bind casts the root
     * to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every field is final and non-null. bind constructs an instance only once all twenty-one
     * views have been found.
     */
    @NonNull
    public final ConstraintLayout clAccuracy;

    @NonNull
    public final ConstraintLayout clAccuracyNum;

    @NonNull
    public final ConstraintLayout clAuthorInfo;

    /**
     * This ShapeConstraintLayout is lib_base's customwidget class. The XML element for
     * clContinuousRed must be that class, or the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ShapeConstraintLayout clContinuousRed;

    @NonNull
    public final ConstraintLayout clSchemeContent;

    @NonNull
    public final ConstraintLayout clSchemeTop;

    /**
     * Must be a FrameLayout in the XML; any other container type fails at the assignment in bind.
     */
    @NonNull
    public final FrameLayout flCardContainer;

    @NonNull
    public final ImageView ivClose;

    /**
     * RoundedImageView comes from the makeramen library, so this id must point to that class
     * rather than a plain ImageView.
     */
    @NonNull
    public final RoundedImageView ivExpertAvator;

    @NonNull
    public final ImageView ivFreeSee;

    @NonNull
    public final ImageView ivTop;

    /**
     * Declared as a plain TextView, so any TextView subclass in the XML satisfies it.
     */
    @NonNull
    public final TextView stContinuousRedTip;

    @NonNull
    public final TextView tvAccuracyNum;

    @NonNull
    public final TextView tvAccuracyNumTip;

    @NonNull
    public final TextView tvAccuracyPercent;

    @NonNull
    public final TextView tvExpertName;

    /**
     * tvFreeTime and tvRecentHit use lib_base's ShapeTextView. The other text fields accept any
     * TextView.
     */
    @NonNull
    public final ShapeTextView tvFreeTime;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final ShapeTextView tvRecentHit;

    @NonNull
    public final TextView tvRedNum;

    @NonNull
    public final TextView tvSchemeTitle;

    /**
     * Takes the root plus twenty-one views. The argument order must match the call at the end of
     * bind: many parameters share a type, so swapping two would still compile but bind the wrong
     * views.
     */
    private HomeDialogFreeDialogBinding(@NonNull RelativeLayout rootView,
        @NonNull ConstraintLayout clAccuracy,
        @NonNull ConstraintLayout clAccuracyNum,
        @NonNull ConstraintLayout clAuthorInfo,
        @NonNull ShapeConstraintLayout clContinuousRed,
        @NonNull ConstraintLayout clSchemeContent,
        @NonNull ConstraintLayout clSchemeTop,
        @NonNull FrameLayout flCardContainer,
        @NonNull ImageView ivClose,
        @NonNull RoundedImageView ivExpertAvator,
        @NonNull ImageView ivFreeSee,
        @NonNull ImageView ivTop,
        @NonNull TextView stContinuousRedTip,
        @NonNull TextView tvAccuracyNum,
        @NonNull TextView tvAccuracyNumTip,
        @NonNull TextView tvAccuracyPercent,
        @NonNull TextView tvExpertName,
        @NonNull ShapeTextView tvFreeTime,
        @NonNull TextView tvOriginalPrice,
        @NonNull ShapeTextView tvRecentHit,
        @NonNull TextView tvRedNum,
        @NonNull TextView tvSchemeTitle) {
        this.rootView = rootView;
        this.clAccuracy = clAccuracy;
        this.clAccuracyNum = clAccuracyNum;
        this.clAuthorInfo = clAuthorInfo;
        this.clContinuousRed = clContinuousRed;
        this.clSchemeContent = clSchemeContent;
        this.clSchemeTop = clSchemeTop;
        this.flCardContainer = flCardContainer;
        this.ivClose = ivClose;
        this.ivExpertAvator = ivExpertAvator;
        this.ivFreeSee = ivFreeSee;
        this.ivTop = ivTop;
        this.stContinuousRedTip = stContinuousRedTip;
        this.tvAccuracyNum = tvAccuracyNum;
        this.tvAccuracyNumTip = tvAccuracyNumTip;
        this.tvAccuracyPercent = tvAccuracyPercent;
        this.tvExpertName = tvExpertName;
        this.tvFreeTime = tvFreeTime;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvRecentHit = tvRecentHit;
        this.tvRedNum = tvRedNum;
        this.tvSchemeTitle = tvSchemeTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeDialogFreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDialogFreeDialogBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only to build layout params. addView below attaches the root only when
        // asked, and it needs a non-null parent then.
        View root = inflater.inflate(R.layout.home_dialog_free_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDialogFreeDialogBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the error path can report which of the twenty-one
        // views was absent.
        int id;
        // Any break leaves this block and skips the constructor call. Reaching the end of the
        // block returns the binding.
        missingId: {
            id = R.id.clAccuracy;
            ConstraintLayout clAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (clAccuracy == null) {
                break missingId;
            }

            id = R.id.clAccuracyNum;
            ConstraintLayout clAccuracyNum = ViewBindings.findChildViewById(rootView, id);
            if (clAccuracyNum == null) {
                break missingId;
            }

            id = R.id.clAuthorInfo;
            ConstraintLayout clAuthorInfo = ViewBindings.findChildViewById(rootView, id);
            if (clAuthorInfo == null) {
                break missingId;
            }

            id = R.id.clContinuousRed;
            ShapeConstraintLayout clContinuousRed = ViewBindings.findChildViewById(rootView, id);
            if (clContinuousRed == null) {
                break missingId;
            }

            id = R.id.clSchemeContent;
            ConstraintLayout clSchemeContent = ViewBindings.findChildViewById(rootView, id);
            if (clSchemeContent == null) {
                break missingId;
            }

            id = R.id.clSchemeTop;
            ConstraintLayout clSchemeTop = ViewBindings.findChildViewById(rootView, id);
            if (clSchemeTop == null) {
                break missingId;
            }

            id = R.id.flCardContainer;
            FrameLayout flCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (flCardContainer == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivExpertAvator;
            RoundedImageView ivExpertAvator = ViewBindings.findChildViewById(rootView, id);
            if (ivExpertAvator == null) {
                break missingId;
            }

            id = R.id.ivFreeSee;
            ImageView ivFreeSee = ViewBindings.findChildViewById(rootView, id);
            if (ivFreeSee == null) {
                break missingId;
            }

            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            // Lookups run in field order, so when several ids are missing only the first is
            // reported. For example, stContinuousRedTip is reported before tvAccuracyNum.
            id = R.id.stContinuousRedTip;
            TextView stContinuousRedTip = ViewBindings.findChildViewById(rootView, id);
            if (stContinuousRedTip == null) {
                break missingId;
            }

            id = R.id.tvAccuracyNum;
            TextView tvAccuracyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracyNum == null) {
                break missingId;
            }

            id = R.id.tvAccuracyNumTip;
            TextView tvAccuracyNumTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracyNumTip == null) {
                break missingId;
            }

            id = R.id.tvAccuracyPercent;
            TextView tvAccuracyPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracyPercent == null) {
                break missingId;
            }

            id = R.id.tvExpertName;
            TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
            if (tvExpertName == null) {
                break missingId;
            }

            id = R.id.tvFreeTime;
            ShapeTextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeTime == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvRecentHit;
            ShapeTextView tvRecentHit = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentHit == null) {
                break missingId;
            }

            id = R.id.tvRedNum;
            TextView tvRedNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRedNum == null) {
                break missingId;
            }

            id = R.id.tvSchemeTitle;
            TextView tvSchemeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSchemeTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The root is cast to
            // RelativeLayout, which throws ClassCastException if the layout root is another class.
            return new HomeDialogFreeDialogBinding((RelativeLayout) rootView, clAccuracy,
                clAccuracyNum, clAuthorInfo, clContinuousRed, clSchemeContent, clSchemeTop,
                flCardContainer, ivClose, ivExpertAvator, ivFreeSee, ivTop, stContinuousRedTip,
                tvAccuracyNum, tvAccuracyNumTip, tvAccuracyPercent, tvExpertName, tvFreeTime,
                tvOriginalPrice, tvRecentHit, tvRedNum, tvSchemeTitle);
        }
        // Resolves the saved id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown after the first failed lookup; later ids are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
