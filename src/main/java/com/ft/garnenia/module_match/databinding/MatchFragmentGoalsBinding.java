/*
 * Binds match_fragment_goals, whose root is a FrameLayout holding a MaterialCardView, a
 * RelativeLayout and a RecyclerView, each looked up by id. inflate builds the view tree and passes
 * its root to bind. bind resolves the three children in a fixed order and only then calls the
 * private constructor, so every public field is non-null once an instance exists. A failed lookup
 * stops the sequence and becomes an exception naming that id.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.google.android.material.card.MaterialCardView;

public final class MatchFragmentGoalsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RelativeLayout cslContainer;

    @NonNull
    public final RecyclerView rvIndex;

    private MatchFragmentGoalsBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialCardView cardView, @NonNull RelativeLayout cslContainer,
            @NonNull RecyclerView rvIndex) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cslContainer = cslContainer;
        this.rvIndex = rvIndex;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchFragmentGoalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchFragmentGoalsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; here parent only supplies layout
        // parameters for the root. The root is added to parent below when requested, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.match_fragment_goals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchFragmentGoalsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the break.
        int id;
        missingId: {
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // Lookups run in declaration order and stop at the first miss. Say cardView is present
            // but cslContainer is absent: id still holds R.id.cslContainer when the break lands,
            // so the message names that view and never rvIndex.
            id = R.id.cslContainer;
            RelativeLayout cslContainer = ViewBindings.findChildViewById(rootView, id);
            if (cslContainer == null) {
                break missingId;
            }

            id = R.id.rvIndex;
            RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
            if (rvIndex == null) {
                break missingId;
            }

            return new MatchFragmentGoalsBinding((FrameLayout) rootView, cardView, cslContainer,
                    rvIndex);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
