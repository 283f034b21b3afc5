/*
 * Binds the hot scheme guide layout, a ConstraintLayout root exposed as flCover with an image view
 * and a next text view inside it. inflate builds R.layout.home_layout_hot_scheme_guide and hands
 * the root to bind. bind reuses the root for flCover and looks up ivImage and tvNext by id,
 * throwing on the first one missing.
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
 * 引导ViewBinding，对应 home_layout_hot_scheme_guide.xml
 */
public final class HomeLayoutHotSchemeGuideBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the root view itself rather than a child, so it is identical to what getRoot()
     * returns.
     */
    @NonNull
    public final ConstraintLayout flCover;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvNext;

    private HomeLayoutHotSchemeGuideBinding(@NonNull ConstraintLayout rootView,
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
    public static HomeLayoutHotSchemeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutHotSchemeGuideBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater. When attachToParent is true, addView
        // is called on parent, which must then be non-null.
        View root = inflater.inflate(R.layout.home_layout_hot_scheme_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutHotSchemeGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast rather than looked up. A non-ConstraintLayout root throws
            // ClassCastException here, before any id is checked.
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

            // Reached only when both lookups succeed. rootView appears twice in effect, as the
            // root and as flCover.
            return new HomeLayoutHotSchemeGuideBinding((ConstraintLayout) rootView, flCover,
                ivImage, tvNext);
        }
        // id still holds the failed lookup's id; for example, if ivImage is found but tvNext is
        // not, the message names tvNext.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
