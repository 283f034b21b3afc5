/*
 * Binds the item_hot_live layout, which has a ConstraintLayout root. inflate turns the layout into
 * a view tree, optionally adds it to a parent, and passes the root to bind. bind finds each of the
 * eight child views by ID and throws on the first one that is absent, so a holder only exists with
 * every field set. Callers then reach the cover image, the state indicator views and the three
 * text views through the public fields.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;
import com.google.android.material.imageview.ShapeableImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemHotLiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivLiveCover;

    @NonNull
    public final ImageView ivLiveStateText;

    /**
     * This is a GifImageView from the android-gif-drawable library, so unlike the plain ImageView
     * fields it can show an animated GIF drawable.
     */
    @NonNull
    public final GifImageView ivLivingTip;

    @NonNull
    public final ImageView ivStateBg;

    /**
     * This group is a ConstraintLayout nested inside the root. It is found as a child in bind and
     * is a separate object from rootView.
     */
    @NonNull
    public final ConstraintLayout llLiveState; //直播状态指示器

    @NonNull
    public final TextView tvAnchorName;

    @NonNull
    public final TextView tvLivePay;

    @NonNull
    public final TextView tvLiveTitle;

    /**
     * The constructor is private, so instances are created only through bind, after every lookup
     * has succeeded. Each reference is stored unchanged.
     */
    private ItemHotLiveBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ShapeableImageView ivLiveCover, @NonNull ImageView ivLiveStateText,
                               @NonNull GifImageView ivLivingTip, @NonNull ImageView ivStateBg,
                               @NonNull ConstraintLayout llLiveState, @NonNull TextView tvAnchorName,
                               @NonNull TextView tvLivePay, @NonNull TextView tvLiveTitle) {
        this.rootView = rootView;
        this.ivLiveCover = ivLiveCover;
        this.ivLiveStateText = ivLiveStateText;
        this.ivLivingTip = ivLivingTip;
        this.ivStateBg = ivStateBg;
        this.llLiveState = llLiveState;
        this.tvAnchorName = tvAnchorName;
        this.tvLivePay = tvLivePay;
        this.tvLiveTitle = tvLiveTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that the inflater returns the item root itself. The
        // parent is still used to size the root's layout params when it is non-null.
        View root = inflater.inflate(R.layout.item_hot_live, parent, false);
        // Attaching happens here instead of inside inflate. Passing true with a null parent fails
        // at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotLiveBinding bind(@NonNull View rootView) {
        // The ifs are nested, so each lookup runs only after all earlier ones succeed. If
        // ivLivingTip is missing, id is left at R.id.ivLivingTip and the five later IDs are never
        // searched.
        int id = R.id.ivLiveCover;
        ShapeableImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
        if (ivLiveCover != null) {
            id = R.id.ivLiveStateText;
            ImageView ivLiveStateText = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveStateText != null) {
                id = R.id.ivLivingTip;
                GifImageView ivLivingTip = ViewBindings.findChildViewById(rootView, id);
                if (ivLivingTip != null) {
                    id = R.id.ivStateBg;
                    ImageView ivStateBg = ViewBindings.findChildViewById(rootView, id);
                    if (ivStateBg != null) {
                        id = R.id.llLiveState;
                        ConstraintLayout llLiveState = ViewBindings.findChildViewById(rootView, id);
                        if (llLiveState != null) {
                            id = R.id.tvAnchorName;
                            TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
                            if (tvAnchorName != null) {
                                id = R.id.tvLivePay;
                                TextView tvLivePay = ViewBindings.findChildViewById(rootView, id);
                                if (tvLivePay != null) {
                                    id = R.id.tvLiveTitle;
                                    TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (tvLiveTitle != null) {
                                        // The root is cast to ConstraintLayout. A layout whose
                                        // root is any other view type would throw
                                        // ClassCastException here instead of the missing-view
                                        // exception.
                                        return new ItemHotLiveBinding((ConstraintLayout) rootView,
                                                ivLiveCover, ivLiveStateText, ivLivingTip,
                                                ivStateBg, llLiveState, tvAnchorName, tvLivePay,
                                                tvLiveTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup leads here. The integer in id is resolved to its resource name, so
        // the message names the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
