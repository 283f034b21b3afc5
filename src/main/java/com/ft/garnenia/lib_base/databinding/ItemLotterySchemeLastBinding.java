/*
 * Wraps the inflated item_lottery_scheme_last layout in a ViewBinding that exposes only its
 * ConstraintLayout root, because it binds no child views.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.lib_base.R;

public final class ItemLotterySchemeLastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemLotterySchemeLastBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLotterySchemeLastBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException whose message is "rootView". A
        // non-null view of another class passes this check and fails at the cast below with a
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new ItemLotterySchemeLastBinding((ConstraintLayout)rootView);
        }
    }

    @NonNull
    public static ItemLotterySchemeLastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLotterySchemeLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the parent only supplies layout params. The
        // view is added by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_lottery_scheme_last, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
