/*
 * Binds the anchor guide layout, whose ConstraintLayout root is itself exposed as flCover
 * alongside an image view and a next text view. inflate builds R.layout.home_layout_anchor_guide
 * and passes the root to bind. bind casts the root for flCover and looks up only ivImage and
 * tvNext by id, throwing on the first one missing.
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

/**
 * 引导，ViewBinding，对应 home_layout_anchor_guide.xml
 */
public final class HomeLayoutAnchorGuideBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView: bind takes the root itself for this field instead of searching
     * for a child.
     */
    @NonNull
    public final ConstraintLayout flCover;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvNext;

    private HomeLayoutAnchorGuideBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout flCover,
        @NonNull ImageView ivImage,
        @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.flCover = flCover;
        this.ivImage = ivImage;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutAnchorGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutAnchorGuideBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params. Attachment happens below through addView when
        // requested, and it needs a non-null parent then.
        View root = inflater.inflate(R.layout.home_layout_anchor_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutAnchorGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup and no null check here. The cast throws ClassCastException if the root is
            // not a ConstraintLayout, and id is not set for this step.
            ConstraintLayout flCover = (ConstraintLayout) rootView;

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            // The root is passed both as rootView and as flCover, so getRoot() and flCover return
            // the same view.
            return new HomeLayoutAnchorGuideBinding((ConstraintLayout) rootView, flCover, ivImage,
                tvNext);
        }
        // id is R.id.ivImage or R.id.tvNext here, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
