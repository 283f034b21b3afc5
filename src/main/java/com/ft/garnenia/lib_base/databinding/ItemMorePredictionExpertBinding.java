/*
 * Binds the item_more_prediction_expert layout, whose root is this library's
 * ShapeConstraintLayout. The root holds an ImageView, a LinearLayout and two TextViews. inflate
 * creates the tree without attaching it, optionally adds it to the parent, and hands it to bind.
 * bind resolves each required child in a fixed order and stops at the first one missing. Every
 * field is final and set once in the private constructor, so a binding stays tied to the single
 * view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;

public final class ItemMorePredictionExpertBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivExpertAvator;

    @NonNull
    public final LinearLayout llExpertInfo;

    /**
     * This is the same object that getRoot returns. bind takes it from a cast of the root, not
     * from a lookup.
     */
    @NonNull
    public final ShapeConstraintLayout sclMorePredictionRoot;

    @NonNull
    public final TextView tvExpertName;

    @NonNull
    public final TextView tvExpertRecord;

    private ItemMorePredictionExpertBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ImageView ivExpertAvator, @NonNull LinearLayout llExpertInfo,
            @NonNull ShapeConstraintLayout sclMorePredictionRoot,
            @NonNull TextView tvExpertName, @NonNull TextView tvExpertRecord) {
        this.rootView = rootView;
        this.ivExpertAvator = ivExpertAvator;
        this.llExpertInfo = llExpertInfo;
        this.sclMorePredictionRoot = sclMorePredictionRoot;
        this.tvExpertName = tvExpertName;
        this.tvExpertRecord = tvExpertRecord;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMorePredictionExpertBinding bind(@NonNull View rootView) {

        // id is reassigned before each lookup, so when one returns null and control falls out of
        // the nested checks, id still holds that view's id. For example, if tvExpertName is
        // absent, the chain stops at its check with id set to R.id.tvExpertName, and the message
        // names tvExpertName.
        int id = R.id.ivExpertAvator;
        ImageView ivExpertAvator = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (ivExpertAvator != null) {
            id = R.id.llExpertInfo;
            LinearLayout llExpertInfo = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llExpertInfo != null) {
                // The root needs a cast rather than a lookup because findChildViewById only
                // searches below it. A root of another class throws ClassCastException here, after
                // the avatar and info lookups have already run.
                ShapeConstraintLayout sclMorePredictionRoot = (ShapeConstraintLayout) rootView;
                id = R.id.tvExpertName;
                TextView tvExpertName = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvExpertName != null) {
                    id = R.id.tvExpertRecord;
                    TextView tvExpertRecord = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvExpertRecord != null) {
                        return new ItemMorePredictionExpertBinding((ShapeConstraintLayout) rootView,
                            ivExpertAvator, llExpertInfo, sclMorePredictionRoot,
                                tvExpertName, tvExpertRecord);
                    }
                }
            }
        }

        // Reached only when a lookup returned null. Each successful path returns from inside the
        // innermost check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemMorePredictionExpertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMorePredictionExpertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_more_prediction_expert, parent, false);
        // A null parent with attachToParent true makes this call throw.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
