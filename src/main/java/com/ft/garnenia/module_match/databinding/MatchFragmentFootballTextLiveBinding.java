/*
 * Wraps the match_fragment_football_text_live layout: the root ConstraintLayout plus one
 * RecyclerView found by id. Callers either go through the inflate overloads, which hand the new
 * root to bind, or call bind on a view they already have. Either way, the constructor only runs
 * after the child is found.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class MatchFragmentFootballTextLiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvTLive;

    private MatchFragmentFootballTextLiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvTLive) {
        this.rootView = rootView;
        this.rvTLive = rvTLive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchFragmentFootballTextLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false, so the returned root has no
        // parent until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchFragmentFootballTextLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.match_fragment_football_text_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchFragmentFootballTextLiveBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the break.
        int id;
        missingId: {
            id = R.id.rvTLive;
            // findChildViewById returns null when no descendant has this id, and that takes the
            // break to the error path. If a view with the id is not a RecyclerView, the assignment
            // throws ClassCastException instead.
            RecyclerView rvTLive = ViewBindings.findChildViewById(rootView, id);
            if (rvTLive == null) {
                break missingId;
            }

            return new MatchFragmentFootballTextLiveBinding((ConstraintLayout) rootView, rvTLive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
