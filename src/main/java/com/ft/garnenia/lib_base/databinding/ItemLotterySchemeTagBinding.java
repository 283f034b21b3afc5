/*
 * Binds the item_lottery_scheme_tag layout, whose ConstraintLayout root holds one required
 * ImageView, ivSchemeTag. Both inflate overloads build the view tree and pass it to bind. bind
 * finds the image, fails if it is absent, and wraps the root and the image in final fields.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;

public final class ItemLotterySchemeTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSchemeTag;

    private ItemLotterySchemeTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSchemeTag) {
        this.rootView = rootView;
        this.ivSchemeTag = ivSchemeTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLotterySchemeTagBinding bind(@NonNull View rootView) {

        int id = R.id.ivSchemeTag;
        // findChildViewById searches below the root, not the root itself. A null result means
        // nothing under this root carries the id.
        ImageView ivSchemeTag = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (ivSchemeTag == null) {
            // getResourceName turns the int id into its readable resource name, so the message
            // ends with id/ivSchemeTag instead of a bare number.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The root cast happens only after the child is found, so a missing child is reported
            // before a wrong root class.
            return new ItemLotterySchemeTagBinding((ConstraintLayout)rootView, ivSchemeTag);
        }
    }

    @NonNull
    public static ItemLotterySchemeTagBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params from,
        // and the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLotterySchemeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lottery_scheme_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
