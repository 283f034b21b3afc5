/*
 * Wraps the match_dialog_gift_v2 layout, rooted at a FrameLayout, and gives callers typed access
 * to twenty of its children through final fields. Both inflate overloads build the tree from that
 * layout and delegate to bind. bind finds the children by id one at a time, in the order the
 * fields are declared. If any child is absent it stops and throws a NullPointerException carrying
 * that id's name, so the private constructor only ever runs with a full set of views. The instance
 * holds nothing but these references, and getRoot hands back the root that bind was given.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_base.customwidget.ShapeFrameLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;

public final class MatchDialogGiftV2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView batterView;

    @NonNull
    public final LottieAnimationView countDownView;

    @NonNull
    public final ConstraintLayout cslContainer;

    @NonNull
    public final ConstraintLayout cslExpandNum;

    /**
     * Typed as plain View, so bind accepts any view class under this id; the narrower fields need
     * the found child to match their declared type, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout flAnimationSend;

    @NonNull
    public final ShapeFrameLayout flCollapse;

    @NonNull
    public final ImageView ivCollapse;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final ImageView ivKGold;

    @NonNull
    public final ImageView ivWow;

    @NonNull
    public final LinearLayout llNumber;

    @NonNull
    public final ShapeLinearLayout llSend;

    @NonNull
    public final RecyclerView rvGift;

    @NonNull
    public final RecyclerView rvNum;

    @NonNull
    public final TextView tvKGold;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final ShapeTextView tvSend;

    @NonNull
    public final TextView tvTitle;

    /**
     * Like divider, held only as a View, so bind checks only that a child with this id exists.
     */
    @NonNull
    public final View view;

    /**
     * Only bind calls this private constructor, after all twenty-one lookups have returned views,
     * so every stored field is non-null.
     */
    private MatchDialogGiftV2Binding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView batterView, @NonNull LottieAnimationView countDownView,
            @NonNull ConstraintLayout cslContainer, @NonNull ConstraintLayout cslExpandNum,
            @NonNull View divider, @NonNull FrameLayout flAnimationSend,
            @NonNull ShapeFrameLayout flCollapse, @NonNull ImageView ivCollapse,
            @NonNull ImageView ivExpand, @NonNull ImageView ivKGold, @NonNull ImageView ivWow,
            @NonNull LinearLayout llNumber, @NonNull ShapeLinearLayout llSend,
            @NonNull RecyclerView rvGift, @NonNull RecyclerView rvNum, @NonNull TextView tvKGold,
            @NonNull TextView tvNum, @NonNull ShapeTextView tvSend, @NonNull TextView tvTitle,
            @NonNull View view) {
        this.rootView = rootView;
        this.batterView = batterView;
        this.countDownView = countDownView;
        this.cslContainer = cslContainer;
        this.cslExpandNum = cslExpandNum;
        this.divider = divider;
        this.flAnimationSend = flAnimationSend;
        this.flCollapse = flCollapse;
        this.ivCollapse = ivCollapse;
        this.ivExpand = ivExpand;
        this.ivKGold = ivKGold;
        this.ivWow = ivWow;
        this.llNumber = llNumber;
        this.llSend = llSend;
        this.rvGift = rvGift;
        this.rvNum = rvNum;
        this.tvKGold = tvKGold;
        this.tvNum = tvNum;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchDialogGiftV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller decides later where the returned
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchDialogGiftV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout params of the new root; the inflater never
        // attaches it here, so bind always works on the layout's own root, and attaching happens
        // in the next step only when requested.
        View root = inflater.inflate(R.layout.match_dialog_gift_v2, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchDialogGiftV2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Every step writes id before its lookup, so a break leaves id naming the child that was
        // not found. For example, if all views through tvTitle are present but the last one, view,
        // is missing, the block exits with id equal to R.id.view. When several children are
        // missing, only the first in this order is reported.
        missingId: {
            id = R.id.batterView;
            // findChildViewById searches the root's children for this id and returns null when
            // none has it, which sends control to the error path.
            LottieAnimationView batterView = ViewBindings.findChildViewById(rootView, id);
            if (batterView == null) {
                break missingId;
            }

            id = R.id.countDownView;
            LottieAnimationView countDownView = ViewBindings.findChildViewById(rootView, id);
            if (countDownView == null) {
                break missingId;
            }

            id = R.id.cslContainer;
            ConstraintLayout cslContainer = ViewBindings.findChildViewById(rootView, id);
            if (cslContainer == null) {
                break missingId;
            }

            id = R.id.cslExpandNum;
            ConstraintLayout cslExpandNum = ViewBindings.findChildViewById(rootView, id);
            if (cslExpandNum == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.flAnimationSend;
            FrameLayout flAnimationSend = ViewBindings.findChildViewById(rootView, id);
            if (flAnimationSend == null) {
                break missingId;
            }

            id = R.id.flCollapse;
            ShapeFrameLayout flCollapse = ViewBindings.findChildViewById(rootView, id);
            if (flCollapse == null) {
                break missingId;
            }

            id = R.id.ivCollapse;
            ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
            if (ivCollapse == null) {
                break missingId;
            }

            id = R.id.ivExpand;
            ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.ivKGold;
            ImageView ivKGold = ViewBindings.findChildViewById(rootView, id);
            if (ivKGold == null) {
                break missingId;
            }

            id = R.id.ivWow;
            ImageView ivWow = ViewBindings.findChildViewById(rootView, id);
            if (ivWow == null) {
                break missingId;
            }

            id = R.id.llNumber;
            LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
            if (llNumber == null) {
                break missingId;
            }

            id = R.id.llSend;
            ShapeLinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
            if (llSend == null) {
                break missingId;
            }

            id = R.id.rvGift;
            RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
            if (rvGift == null) {
                break missingId;
            }

            id = R.id.rvNum;
            RecyclerView rvNum = ViewBindings.findChildViewById(rootView, id);
            if (rvNum == null) {
                break missingId;
            }

            id = R.id.tvKGold;
            TextView tvKGold = ViewBindings.findChildViewById(rootView, id);
            if (tvKGold == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvSend;
            ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the FrameLayout cast is the one remaining
            // check that can still throw.
            return new MatchDialogGiftV2Binding((FrameLayout) rootView, batterView, countDownView,
                    cslContainer, cslExpandNum, divider, flAnimationSend, flCollapse, ivCollapse,
                    ivExpand, ivKGold, ivWow, llNumber, llSend, rvGift, rvNum, tvKGold, tvNum,
                    tvSend, tvTitle, view);
        }
        // Looks up the resource name for the failing id, so the exception text names the layout
        // entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
