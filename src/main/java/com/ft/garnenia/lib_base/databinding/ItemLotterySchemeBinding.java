/*
 * Wraps the item_lottery_scheme layout so callers reach each of its child views through a typed
 * final field instead of repeated lookups. Construction runs one way: inflate(LayoutInflater)
 * delegates to the three-argument inflate, which inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up every required child by resource ID in a fixed
 * order, and only when all are present calls the private constructor, which stores each reference
 * once. The first absent ID stops the search, and bind throws a NullPointerException naming that
 * resource, so no half-filled binding is ever returned.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_widget.customflowlayout.TagCustomFlowLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds no state besides the root and its child views, all final and set once in the constructor,
 * so one instance stays tied to the one inflated view tree it was built from.
 */
public final class ItemLotterySchemeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind
     * casts whatever root it receives to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAccuracy;

    @NonNull
    public final ConstraintLayout clAccuracyNum;

    @NonNull
    public final ConstraintLayout clAuthorInfo;

    /**
     * Uses the imported com.hjq.shape ShapeConstraintLayout, which is a different class from the
     * lib_base customwidget one on clSchemeItemRoot; the two cannot be swapped in the layout
     * without changing this type.
     */
    @NonNull
    public final ShapeConstraintLayout clContinuousRed;

    @NonNull
    public final ShapeConstraintLayout clContinuousRedForeign;

    /**
     * Written with its full package name because the simple name ShapeConstraintLayout is already
     * taken by the com.hjq.shape import used for clContinuousRed and sclSchemeFree.
     */
    @NonNull
    public final com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout clSchemeItemRoot;

    @NonNull
    public final ConstraintLayout clSchemeTop;

    @NonNull
    public final LinearLayout cvSchemePackageTip;

    /**
     * A TagCustomFlowLayout from lib_widget; the binding only holds the reference, and any tag
     * children are added elsewhere.
     */
    @NonNull
    public final TagCustomFlowLayout flLeague;

    @NonNull
    public final ImageView ivArrow;

    /**
     * A RoundedImageView from the makeramen library, not a plain ImageView, so corner rounding
     * comes from that class's own attributes.
     */
    @NonNull
    public final RoundedImageView ivExpertAvator;

    /**
     * Material's ShapeableImageView, whose outline is shaped through a shape appearance model
     * rather than by this binding.
     */
    @NonNull
    public final ShapeableImageView ivGoodSelectTip;

    @NonNull
    public final ImageView ivSchemeFreeTip;

    @NonNull
    public final ImageView ivSchemeResult;

    @NonNull
    public final ImageView ivSchemeSametimeOnsaleTip;

    /**
     * Typed as a ShapeTextView despite its prefix, so callers set text and shape styling on it
     * rather than an image source.
     */
    @NonNull
    public final ShapeTextView ivToBeAwarded;

    @NonNull
    public final LinearLayout llAllExpertOnsale;

    @NonNull
    public final LinearLayout llContinuousRed;

    @NonNull
    public final LinearLayout llFoldedExpertOnsale;

    @NonNull
    public final LinearLayout llOperateScheme;

    @NonNull
    public final LinearLayout llSchemeSameTimeOnsale;

    /**
     * The binding sets no adapter or layout manager on this or the other three RecyclerView
     * fields; whoever uses the binding must attach them before items can be shown.
     */
    @NonNull
    public final RecyclerView rvExpertSchemeOnsale;

    @NonNull
    public final RecyclerView rvMatchList;

    @NonNull
    public final RecyclerView rvSchemeSametimeOnsale;

    @NonNull
    public final RecyclerView rvSchemeTag;

    /**
     * A Lottie animation view, so playback, looping and the animation source are controlled
     * through the Lottie API on this field.
     */
    @NonNull
    public final LottieAnimationView sclExpertLivingAnim;

    @NonNull
    public final ShapeConstraintLayout sclSchemeFree;

    @NonNull
    public final TextView stContinuousRedTip;

    @NonNull
    public final TextView stContinuousRedTipForeign;

    @NonNull
    public final TextView tvAccuracyNum;

    @NonNull
    public final TextView tvAccuracyNumTip;

    @NonNull
    public final TextView tvAccuracyPercent;

    @NonNull
    public final TextView tvAllExpertOnsale;

    @NonNull
    public final TextView tvExpertName;

    @NonNull
    public final TextView tvExpertOnSaleNum;

    @NonNull
    public final TextView tvFoldedExpertOnsale;

    @NonNull
    public final TextView tvKGoldNum;

    @NonNull
    public final TextView tvKGoldNumLast;

    @NonNull
    public final ShapeTextView tvRecentHit;

    @NonNull
    public final TextView tvRedNum;

    @NonNull
    public final TextView tvRedNumForeign;

    @NonNull
    public final TextView tvSchemeDeadline;

    @NonNull
    public final TextView tvSchemeFreeNumTip;

    @NonNull
    public final TextView tvSchemeFreeTip;

    @NonNull
    public final TextView tvSchemePackage;

    /**
     * Fully qualified for the same reason as clSchemeItemRoot: the simple name ShapeTextView
     * already refers to the com.hjq.shape import used by ivToBeAwarded and tvRecentHit.
     */
    @NonNull
    public final com.ft.garnenia.lib_base.customwidget.ShapeTextView tvSchemeResult;

    @NonNull
    public final TextView tvSchemeTitle;

    /**
     * Typed as plain View, so only generic View operations such as visibility and background are
     * available through it.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLineVertical;

    /**
     * Private so that bind is the only way to build an instance, which means every argument has
     * already been checked as non-null before it reaches here.
     */
    private ItemLotterySchemeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAccuracy, @NonNull ConstraintLayout clAccuracyNum,
            @NonNull ConstraintLayout clAuthorInfo,
            @NonNull ShapeConstraintLayout clContinuousRed,
            @NonNull ShapeConstraintLayout clContinuousRedForeign,
            @NonNull com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout clSchemeItemRoot,
            @NonNull ConstraintLayout clSchemeTop, @NonNull LinearLayout cvSchemePackageTip,
            @NonNull TagCustomFlowLayout flLeague, @NonNull ImageView ivArrow,
            @NonNull RoundedImageView ivExpertAvator, @NonNull ShapeableImageView ivGoodSelectTip,
            @NonNull ImageView ivSchemeFreeTip, @NonNull ImageView ivSchemeResult,
            @NonNull ImageView ivSchemeSametimeOnsaleTip, @NonNull ShapeTextView ivToBeAwarded,
            @NonNull LinearLayout llAllExpertOnsale, @NonNull LinearLayout llContinuousRed,
            @NonNull LinearLayout llFoldedExpertOnsale, @NonNull LinearLayout llOperateScheme,
            @NonNull LinearLayout llSchemeSameTimeOnsale,
            @NonNull RecyclerView rvExpertSchemeOnsale, @NonNull RecyclerView rvMatchList,
            @NonNull RecyclerView rvSchemeSametimeOnsale, @NonNull RecyclerView rvSchemeTag,
            @NonNull LottieAnimationView sclExpertLivingAnim,
            @NonNull ShapeConstraintLayout sclSchemeFree, @NonNull TextView stContinuousRedTip,
            @NonNull TextView stContinuousRedTipForeign, @NonNull TextView tvAccuracyNum,
            @NonNull TextView tvAccuracyNumTip, @NonNull TextView tvAccuracyPercent,
            @NonNull TextView tvAllExpertOnsale, @NonNull TextView tvExpertName,
            @NonNull TextView tvExpertOnSaleNum, @NonNull TextView tvFoldedExpertOnsale,
            @NonNull TextView tvKGoldNum, @NonNull TextView tvKGoldNumLast,
            @NonNull ShapeTextView tvRecentHit, @NonNull TextView tvRedNum,
            @NonNull TextView tvRedNumForeign, @NonNull TextView tvSchemeDeadline,
            @NonNull TextView tvSchemeFreeNumTip, @NonNull TextView tvSchemeFreeTip,
            @NonNull TextView tvSchemePackage,
            @NonNull com.ft.garnenia.lib_base.customwidget.ShapeTextView tvSchemeResult,
            @NonNull TextView tvSchemeTitle, @NonNull View view, @NonNull View viewLine,
            @NonNull View viewLineVertical) {
        // Plain field assignments with no side effects; their order does not matter, but each must
        // be stored here because the fields are final.
        this.rootView = rootView;
        this.clAccuracy = clAccuracy;
        this.clAccuracyNum = clAccuracyNum;
        this.clAuthorInfo = clAuthorInfo;
        this.clContinuousRed = clContinuousRed;
        this.clContinuousRedForeign = clContinuousRedForeign;
        this.clSchemeItemRoot = clSchemeItemRoot;
        this.clSchemeTop = clSchemeTop;
        this.cvSchemePackageTip = cvSchemePackageTip;
        this.flLeague = flLeague;
        this.ivArrow = ivArrow;
        this.ivExpertAvator = ivExpertAvator;
        this.ivGoodSelectTip = ivGoodSelectTip;
        this.ivSchemeFreeTip = ivSchemeFreeTip;
        this.ivSchemeResult = ivSchemeResult;
        this.ivSchemeSametimeOnsaleTip = ivSchemeSametimeOnsaleTip;
        this.ivToBeAwarded = ivToBeAwarded;
        this.llAllExpertOnsale = llAllExpertOnsale;
        this.llContinuousRed = llContinuousRed;
        this.llFoldedExpertOnsale = llFoldedExpertOnsale;
        this.llOperateScheme = llOperateScheme;
        this.llSchemeSameTimeOnsale = llSchemeSameTimeOnsale;
        this.rvExpertSchemeOnsale = rvExpertSchemeOnsale;
        this.rvMatchList = rvMatchList;
        this.rvSchemeSametimeOnsale = rvSchemeSametimeOnsale;
        this.rvSchemeTag = rvSchemeTag;
        this.sclExpertLivingAnim = sclExpertLivingAnim;
        this.sclSchemeFree = sclSchemeFree;
        this.stContinuousRedTip = stContinuousRedTip;
        this.stContinuousRedTipForeign = stContinuousRedTipForeign;
        this.tvAccuracyNum = tvAccuracyNum;
        this.tvAccuracyNumTip = tvAccuracyNumTip;
        this.tvAccuracyPercent = tvAccuracyPercent;
        this.tvAllExpertOnsale = tvAllExpertOnsale;
        this.tvExpertName = tvExpertName;
        this.tvExpertOnSaleNum = tvExpertOnSaleNum;
        this.tvFoldedExpertOnsale = tvFoldedExpertOnsale;
        this.tvKGoldNum = tvKGoldNum;
        this.tvKGoldNumLast = tvKGoldNumLast;
        this.tvRecentHit = tvRecentHit;
        this.tvRedNum = tvRedNum;
        this.tvRedNumForeign = tvRedNumForeign;
        this.tvSchemeDeadline = tvSchemeDeadline;
        this.tvSchemeFreeNumTip = tvSchemeFreeNumTip;
        this.tvSchemeFreeTip = tvSchemeFreeTip;
        this.tvSchemePackage = tvSchemePackage;
        this.tvSchemeResult = tvSchemeResult;
        this.tvSchemeTitle = tvSchemeTitle;
        this.view = view;
        this.viewLine = viewLine;
        this.viewLineVertical = viewLineVertical;
    }

    /**
     * Satisfies the ViewBinding contract with the narrower ConstraintLayout return type, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call; this is the view to hand to setContentView or
        // return as an item view.
        return rootView;
    }

    /**
     * Inflates with no parent and no attach; with a null parent LayoutInflater does not turn the
     * root's layout_ attributes into LayoutParams, so the parent that later receives the view
     * supplies its own.
     */
    @NonNull
    public static ItemLotterySchemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls addView on it
     * directly.
     */
    @NonNull
    public static ItemLotterySchemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching even when the caller asks for it: with true,
        // LayoutInflater would return the parent instead of the layout root, and bind would then
        // search and cast the wrong view. Passing the parent still lets the inflater build
        // LayoutParams from the root's layout attributes.
        View root = inflater.inflate(R.layout.item_lottery_scheme, parent, false);
        if (attachToParent) {
            // Adds the already inflated root by hand, giving the same result as attaching during
            // inflation while keeping root as the layout's own top view.
            parent.addView(root);
        }
        // Any missing child or wrong root type surfaces here as an exception from bind, after the
        // view may already have been added to parent.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a ConstraintLayout that contains a descendant for every
     * field's ID; otherwise this throws instead of returning. Usable on views inflated elsewhere,
     * such as by an adapter, as long as they come from this layout.
     */
    @NonNull
    public static ItemLotterySchemeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID that was
        // being looked up, which the error path below turns into a name.
        int id;
        // The labeled block gives a single exit for every failed lookup: each break skips straight
        // past the return to the exception code after the block.
        missingId: {
            // Worked case: if clAccuracy is found but clAccuracyNum is not, id holds
            // R.id.clAccuracyNum at the break, and the exception message names clAccuracyNum.
            id = R.id.clAccuracy;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null when nothing matches.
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
            // The assignment carries an implicit cast to the declared type, so a view with this ID
            // of an unrelated class throws ClassCastException here instead of taking the
            // missing-ID path.
            ShapeConstraintLayout clContinuousRed = ViewBindings.findChildViewById(rootView, id);
            if (clContinuousRed == null) {
                break missingId;
            }

            id = R.id.clContinuousRedForeign;
            ShapeConstraintLayout clContinuousRedForeign = ViewBindings.findChildViewById(rootView, id);
            if (clContinuousRedForeign == null) {
                break missingId;
            }

            id = R.id.clSchemeItemRoot;
            // Must be the lib_base customwidget class; a com.hjq.shape ShapeConstraintLayout under
            // this ID would fail the implicit cast.
            com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout clSchemeItemRoot =
                    ViewBindings.findChildViewById(rootView, id);
            if (clSchemeItemRoot == null) {
                break missingId;
            }

            id = R.id.clSchemeTop;
            ConstraintLayout clSchemeTop = ViewBindings.findChildViewById(rootView, id);
            if (clSchemeTop == null) {
                break missingId;
            }

            id = R.id.cvSchemePackageTip;
            LinearLayout cvSchemePackageTip = ViewBindings.findChildViewById(rootView, id);
            if (cvSchemePackageTip == null) {
                break missingId;
            }

            id = R.id.flLeague;
            TagCustomFlowLayout flLeague = ViewBindings.findChildViewById(rootView, id);
            if (flLeague == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivExpertAvator;
            RoundedImageView ivExpertAvator = ViewBindings.findChildViewById(rootView, id);
            if (ivExpertAvator == null) {
                break missingId;
            }

            id = R.id.ivGoodSelectTip;
            ShapeableImageView ivGoodSelectTip = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodSelectTip == null) {
                break missingId;
            }

            id = R.id.ivSchemeFreeTip;
            ImageView ivSchemeFreeTip = ViewBindings.findChildViewById(rootView, id);
            if (ivSchemeFreeTip == null) {
                break missingId;
            }

            id = R.id.ivSchemeResult;
            ImageView ivSchemeResult = ViewBindings.findChildViewById(rootView, id);
            if (ivSchemeResult == null) {
                break missingId;
            }

            id = R.id.ivSchemeSametimeOnsaleTip;
            ImageView ivSchemeSametimeOnsaleTip = ViewBindings.findChildViewById(rootView, id);
            if (ivSchemeSametimeOnsaleTip == null) {
                break missingId;
            }

            id = R.id.ivToBeAwarded;
            ShapeTextView ivToBeAwarded = ViewBindings.findChildViewById(rootView, id);
            if (ivToBeAwarded == null) {
                break missingId;
            }

            id = R.id.llAllExpertOnsale;
            LinearLayout llAllExpertOnsale = ViewBindings.findChildViewById(rootView, id);
            if (llAllExpertOnsale == null) {
                break missingId;
            }

            id = R.id.llContinuousRed;
            LinearLayout llContinuousRed = ViewBindings.findChildViewById(rootView, id);
            if (llContinuousRed == null) {
                break missingId;
            }

            id = R.id.llFoldedExpertOnsale;
            LinearLayout llFoldedExpertOnsale = ViewBindings.findChildViewById(rootView, id);
            if (llFoldedExpertOnsale == null) {
                break missingId;
            }

            id = R.id.llOperateScheme;
            LinearLayout llOperateScheme = ViewBindings.findChildViewById(rootView, id);
            if (llOperateScheme == null) {
                break missingId;
            }

            id = R.id.llSchemeSameTimeOnsale;
            LinearLayout llSchemeSameTimeOnsale = ViewBindings.findChildViewById(rootView, id);
            if (llSchemeSameTimeOnsale == null) {
                break missingId;
            }

            id = R.id.rvExpertSchemeOnsale;
            RecyclerView rvExpertSchemeOnsale = ViewBindings.findChildViewById(rootView, id);
            if (rvExpertSchemeOnsale == null) {
                break missingId;
            }

            id = R.id.rvMatchList;
            RecyclerView rvMatchList = ViewBindings.findChildViewById(rootView, id);
            if (rvMatchList == null) {
                break missingId;
            }

            id = R.id.rvSchemeSametimeOnsale;
            RecyclerView rvSchemeSametimeOnsale = ViewBindings.findChildViewById(rootView, id);
            if (rvSchemeSametimeOnsale == null) {
                break missingId;
            }

            id = R.id.rvSchemeTag;
            RecyclerView rvSchemeTag = ViewBindings.findChildViewById(rootView, id);
            if (rvSchemeTag == null) {
                break missingId;
            }

            id = R.id.sclExpertLivingAnim;
            // Requires a LottieAnimationView under this ID; a plain ImageView in its place would
            // fail the cast even though the ID exists.
            LottieAnimationView sclExpertLivingAnim = ViewBindings.findChildViewById(rootView, id);
            if (sclExpertLivingAnim == null) {
                break missingId;
            }

            id = R.id.sclSchemeFree;
            ShapeConstraintLayout sclSchemeFree = ViewBindings.findChildViewById(rootView, id);
            if (sclSchemeFree == null) {
                break missingId;
            }

            id = R.id.stContinuousRedTip;
            TextView stContinuousRedTip = ViewBindings.findChildViewById(rootView, id);
            if (stContinuousRedTip == null) {
                break missingId;
            }

            id = R.id.stContinuousRedTipForeign;
            TextView stContinuousRedTipForeign = ViewBindings.findChildViewById(rootView, id);
            if (stContinuousRedTipForeign == null) {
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

            id = R.id.tvAllExpertOnsale;
            TextView tvAllExpertOnsale = ViewBindings.findChildViewById(rootView, id);
            if (tvAllExpertOnsale == null) {
                break missingId;
            }

            id = R.id.tvExpertName;
            TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
            if (tvExpertName == null) {
                break missingId;
            }

            id = R.id.tvExpertOnSaleNum;
            TextView tvExpertOnSaleNum = ViewBindings.findChildViewById(rootView, id);
            if (tvExpertOnSaleNum == null) {
                break missingId;
            }

            id = R.id.tvFoldedExpertOnsale;
            TextView tvFoldedExpertOnsale = ViewBindings.findChildViewById(rootView, id);
            if (tvFoldedExpertOnsale == null) {
                break missingId;
            }

            id = R.id.tvKGoldNum;
            TextView tvKGoldNum = ViewBindings.findChildViewById(rootView, id);
            if (tvKGoldNum == null) {
                break missingId;
            }

            id = R.id.tvKGoldNumLast;
            TextView tvKGoldNumLast = ViewBindings.findChildViewById(rootView, id);
            if (tvKGoldNumLast == null) {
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

            id = R.id.tvRedNumForeign;
            TextView tvRedNumForeign = ViewBindings.findChildViewById(rootView, id);
            if (tvRedNumForeign == null) {
                break missingId;
            }

            id = R.id.tvSchemeDeadline;
            TextView tvSchemeDeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvSchemeDeadline == null) {
                break missingId;
            }

            id = R.id.tvSchemeFreeNumTip;
            TextView tvSchemeFreeNumTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSchemeFreeNumTip == null) {
                break missingId;
            }

            id = R.id.tvSchemeFreeTip;
            TextView tvSchemeFreeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSchemeFreeTip == null) {
                break missingId;
            }

            id = R.id.tvSchemePackage;
            TextView tvSchemePackage = ViewBindings.findChildViewById(rootView, id);
            if (tvSchemePackage == null) {
                break missingId;
            }

            id = R.id.tvSchemeResult;
            // Must be the lib_base customwidget ShapeTextView; the com.hjq.shape class under this
            // ID would fail the implicit cast.
            com.ft.garnenia.lib_base.customwidget.ShapeTextView tvSchemeResult =
                    ViewBindings.findChildViewById(rootView, id);
            if (tvSchemeResult == null) {
                break missingId;
            }

            id = R.id.tvSchemeTitle;
            TextView tvSchemeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSchemeTitle == null) {
                break missingId;
            }

            id = R.id.view;
            // Declared as View, so any widget with this ID passes the lookup; only its presence is
            // checked.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The last lookup in the chain; reaching the return below means every field's view was
            // found.
            id = R.id.viewLineVertical;
            View viewLineVertical = ViewBindings.findChildViewById(rootView, id);
            if (viewLineVertical == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout. Arguments
            // must follow the constructor's parameter order exactly: many share the TextView type,
            // so swapping two of them would still compile but bind the wrong view to each field.
            return new ItemLotterySchemeBinding((ConstraintLayout) rootView, clAccuracy,
                    clAccuracyNum, clAuthorInfo, clContinuousRed, clContinuousRedForeign,
                    clSchemeItemRoot, clSchemeTop, cvSchemePackageTip, flLeague, ivArrow,
                    ivExpertAvator, ivGoodSelectTip, ivSchemeFreeTip, ivSchemeResult,
                    ivSchemeSametimeOnsaleTip, ivToBeAwarded, llAllExpertOnsale, llContinuousRed,
                    llFoldedExpertOnsale, llOperateScheme, llSchemeSameTimeOnsale,
                    rvExpertSchemeOnsale, rvMatchList, rvSchemeSametimeOnsale, rvSchemeTag,
                    sclExpertLivingAnim, sclSchemeFree, stContinuousRedTip, stContinuousRedTipForeign,
                    tvAccuracyNum, tvAccuracyNumTip, tvAccuracyPercent, tvAllExpertOnsale,
                    tvExpertName, tvExpertOnSaleNum, tvFoldedExpertOnsale, tvKGoldNum,
                    tvKGoldNumLast, tvRecentHit, tvRedNum, tvRedNumForeign, tvSchemeDeadline,
                    tvSchemeFreeNumTip, tvSchemeFreeTip, tvSchemePackage, tvSchemeResult,
                    tvSchemeTitle, view, viewLine, viewLineVertical);
        }
        // Reached only through a break. getResourceName turns the remembered ID into its full
        // resource name, which includes the package, the type id and the entry, for example one
        // ending in id/tvRedNum.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing loudly here means callers never get a binding with a null field; the message
        // names only the first missing ID even if later ones are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
