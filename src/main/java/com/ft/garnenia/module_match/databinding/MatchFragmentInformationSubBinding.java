/*
 * Turns the match_fragment_information_sub layout into an object with typed fields. inflate builds
 * the view tree and passes its root to bind. bind finds four required descendants by id and either
 * wraps them with the root or throws, naming the first one that is absent. Callers read the public
 * final fields directly and attach getRoot; bind needs a FrameLayout root.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class MatchFragmentInformationSubBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clEmpty;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RecyclerView rvInfo;

    @NonNull
    public final TextView tvEmpty;

    private MatchFragmentInformationSubBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clEmpty, @NonNull LinearLayout llContainer,
            @NonNull RecyclerView rvInfo, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.clEmpty = clEmpty;
        this.llContainer = llContainer;
        this.rvInfo = rvInfo;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchFragmentInformationSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchFragmentInformationSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params for the root here; attaching is done below,
        // so the root is added once.
        View root = inflater.inflate(R.layout.match_fragment_information_sub, parent, false);
        // A null parent with attachToParent true fails at addView, so a parent is required
        // whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchFragmentInformationSubBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is not found.
        int id;
        missingId: {
            id = R.id.clEmpty;
            // The search covers the root's children and their descendants but never the root
            // itself. A view with this id but another class throws ClassCastException at this
            // assignment instead of breaking out.
            ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
            if (clEmpty == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.rvInfo;
            RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvInfo == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed, so no field is ever null; a
            // non-FrameLayout root throws ClassCastException here.
            return new MatchFragmentInformationSubBinding((FrameLayout) rootView, clEmpty,
                    llContainer, rvInfo, tvEmpty);
        }
        // id still holds the failed lookup: if clEmpty and llContainer exist but rvInfo does not,
        // the message ends in id/rvInfo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
