/*
 * Wraps the match_dialog_gift layout, whose root is a FrameLayout, and exposes nineteen of its
 * children as final fields. Both inflate overloads create the tree from that layout and pass it to
 * bind. bind looks up each child by id in the same order the fields are declared and stops at the
 * first one it cannot find. Only a complete set reaches the private constructor, so a caller
 * either gets every view or a NullPointerException naming the missing id. The binding keeps no
 * state beyond these references, and getRoot returns the same root that bind received.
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
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeFrameLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;

public final class MatchDialogGiftBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView batterView;

    @NonNull
    public final LottieAnimationView countDownView;

    @NonNull
    public final ShapeConstraintLayout cslContainer;

    @NonNull
    public final ConstraintLayout cslExpandNum;

    /**
     * Declared as plain View, so any view class under this id is accepted. Most other fields have
     * a narrower type, and the lookup result is assigned to that type, so a child of the wrong
     * class fails with ClassCastException in bind rather than later.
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
     * Only bind calls this private constructor, once all twenty lookups have succeeded, so none of
     * the stored references is null.
     */
    private MatchDialogGiftBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView batterView, @NonNull LottieAnimationView countDownView,
            @NonNull ShapeConstraintLayout cslContainer, @NonNull ConstraintLayout cslExpandNum,
            @NonNull View divider, @NonNull FrameLayout flAnimationSend,
            @NonNull ShapeFrameLayout flCollapse, @NonNull ImageView ivCollapse,
            @NonNull ImageView ivExpand, @NonNull ImageView ivKGold, @NonNull ImageView ivWow,
            @NonNull LinearLayout llNumber, @NonNull ShapeLinearLayout llSend,
            @NonNull RecyclerView rvGift, @NonNull RecyclerView rvNum, @NonNull TextView tvKGold,
            @NonNull TextView tvNum, @NonNull ShapeTextView tvSend, @NonNull TextView tvTitle) {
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
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the root free for the caller to
        // add to a dialog or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build layout params for the root; the false flag
        // keeps the inflater from attaching it, so bind always receives the layout's own root
        // view.
        View root = inflater.inflate(R.layout.match_dialog_gift, parent, false);
        // A true attachToParent needs a non-null parent, since addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchDialogGiftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The labelled block lets any failed lookup jump to the error path with id still set. For
        // example, if batterView and countDownView are found but cslContainer is missing, the
        // break leaves id equal to R.id.cslContainer and the remaining sixteen lookups are
        // skipped. Only that first missing id is reported, even when several children are absent.
        missingId: {
            id = R.id.batterView;
            // findChildViewById looks through the root's children for the id and returns null when
            // none matches, which triggers the break below.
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
            ShapeConstraintLayout cslContainer = ViewBindings.findChildViewById(rootView, id);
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

            // Reached only when every lookup above returned a view; the cast of rootView is the
            // last check that can fail here.
            return new MatchDialogGiftBinding((FrameLayout) rootView, batterView, countDownView,
                    cslContainer, cslExpandNum, divider, flAnimationSend, flCollapse, ivCollapse,
                    ivExpand, ivKGold, ivWow, llNumber, llSend, rvGift, rvNum, tvKGold, tvNum,
                    tvSend, tvTitle);
        }
        // Converts the stored int id into its resource name, so the exception message names the
        // layout entry that has no matching view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
