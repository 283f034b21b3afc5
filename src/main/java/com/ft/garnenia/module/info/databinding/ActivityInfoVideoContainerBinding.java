/*
 * Binds a layout whose root is itself the only bound view. flContainer and getRoot both return the
 * same FrameLayout, so no child lookup is made.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module.info.R;

public final class ActivityInfoVideoContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    private ActivityInfoVideoContainerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInfoVideoContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInfoVideoContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_info_video_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInfoVideoContainerBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass both casts, because casting null never
        // throws, and would yield a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is the same object as rootView; a root that is not a FrameLayout throws
        // ClassCastException here.
        FrameLayout flContainer = (FrameLayout) rootView;

        return new ActivityInfoVideoContainerBinding((FrameLayout) rootView, flContainer);
    }
}
