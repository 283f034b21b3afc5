/*
 * Wraps a layout whose root is itself a TextView. The title field and the root are therefore the
 * same view object, and bind needs no child lookup.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module_scheme.R;

public final class SchemeRecommendExpertTabBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTabTitle;

    private SchemeRecommendExpertTabBinding(@NonNull TextView rootView, @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SchemeRecommendExpertTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SchemeRecommendExpertTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This goes through bind like the other bindings, so the inflated root must be a TextView.
        View root = inflater.inflate(R.layout.scheme_recommend_expert_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SchemeRecommendExpertTabBinding bind(@NonNull View rootView) {
        // A null root is reported here as a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting to TextView throws a ClassCastException for any other view type. The same
        // reference then fills both fields.
        TextView tvTabTitle = (TextView) rootView;

        return new SchemeRecommendExpertTabBinding((TextView) rootView, tvTabTitle);
    }
}
