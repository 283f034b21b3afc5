/*
 * Binds the coupon dialog layout: a ConstraintLayout root holding a container, a CardView, an
 * advert image, a close image and a coupon image. inflate builds R.layout.home_dialog_coupon and
 * passes the root to bind. bind finds all five children by id in turn and throws, naming the first
 * one missing.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

/**
 * ViewBinding，对应 home_dialog_coupon.xml
 */
public final class HomeDialogCouponBinding implements ViewBinding {
    
    /**
     * Private and reached through getRoot. bind casts the root to ConstraintLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cslContainer;

    /**
     * cvAdv and ivAdv are separate lookups, each searched from the root. Binding succeeds without
     * checking where one sits relative to the other.
     */
    @NonNull
    public final CardView cvAdv;

    @NonNull
    public final ImageView ivAdv;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCoupon;

    private HomeDialogCouponBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout cslContainer,
        @NonNull CardView cvAdv,
        @NonNull ImageView ivAdv,
        @NonNull ImageView ivClose,
        @NonNull ImageView ivCoupon) {
        this.rootView = rootView;
        this.cslContainer = cslContainer;
        this.cvAdv = cvAdv;
        this.ivAdv = ivAdv;
        this.ivClose = ivClose;
        this.ivCoupon = ivCoupon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDialogCouponBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can build layout params. Attachment, when
        // requested, happens below through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.home_dialog_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDialogCouponBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so breaking out leaves it on the first view not found. For
        // example, if only ivClose is absent, the message names ivClose.
        missingId: {
            id = R.id.cslContainer;
            ConstraintLayout cslContainer = ViewBindings.findChildViewById(rootView, id);
            if (cslContainer == null) {
                break missingId;
            }

            id = R.id.cvAdv;
            CardView cvAdv = ViewBindings.findChildViewById(rootView, id);
            if (cvAdv == null) {
                break missingId;
            }

            id = R.id.ivAdv;
            ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
            if (ivAdv == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivCoupon;
            ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivCoupon == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed, so no field of the new binding is null.
            return new HomeDialogCouponBinding((ConstraintLayout) rootView, cslContainer, cvAdv, ivAdv,
                ivClose, ivCoupon);
        }
        // getResourceName maps the int id back to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
