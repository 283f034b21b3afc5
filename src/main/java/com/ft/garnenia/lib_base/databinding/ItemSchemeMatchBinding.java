/*
 * Binds the item_scheme_match layout. Its root, a com.hjq.shape ShapeConstraintLayout, holds three
 * TextViews, a ShapeTextView for tvPlayingMethod and a plain View, viewLine. bind casts the root
 * first, then resolves the five children in a fixed order. The first null stops the chain and
 * throws an exception naming that id. inflate creates the tree, optionally adds it to the parent,
 * and relies on bind to build the binding.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemSchemeMatchBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * This is the root object itself, so it and getRoot always return the same view.
     */
    @NonNull
    public final ShapeConstraintLayout slMatchRoot;

    @NonNull
    public final TextView tvMatchHomeTeam;

    @NonNull
    public final TextView tvMatchLeague;

    @NonNull
    public final TextView tvMatchTime;

    @NonNull
    public final ShapeTextView tvPlayingMethod;

    @NonNull
    public final View viewLine;

    private ItemSchemeMatchBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ShapeConstraintLayout slMatchRoot, @NonNull TextView tvMatchHomeTeam,
            @NonNull TextView tvMatchLeague, @NonNull TextView tvMatchTime,
            @NonNull ShapeTextView tvPlayingMethod, @NonNull View viewLine) {
        this.rootView = rootView;
        this.slMatchRoot = slMatchRoot;
        this.tvMatchHomeTeam = tvMatchHomeTeam;
        this.tvMatchLeague = tvMatchLeague;
        this.tvMatchTime = tvMatchTime;
        this.tvPlayingMethod = tvPlayingMethod;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSchemeMatchBinding bind(@NonNull View rootView) {

        // The root cast comes before any child lookup, so a root of the wrong class fails with
        // ClassCastException before any child is checked.
        ShapeConstraintLayout slMatchRoot = (ShapeConstraintLayout) rootView;
        // Each step sets id before its lookup, so the message names the first absent view in the
        // order tvMatchHomeTeam, tvMatchLeague, tvMatchTime, tvPlayingMethod, viewLine. For
        // example, with tvMatchTime and viewLine both missing, the chain stops at tvMatchTime, and
        // that name is reported.
        int id = R.id.tvMatchHomeTeam;
        TextView tvMatchHomeTeam = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (tvMatchHomeTeam != null) {
            id = R.id.tvMatchLeague;
            TextView tvMatchLeague = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvMatchLeague != null) {
                id = R.id.tvMatchTime;
                TextView tvMatchTime = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvMatchTime != null) {
                    id = R.id.tvPlayingMethod;
                    // This lookup is cast to ShapeTextView, not TextView, so a plain TextView
                    // under this id throws ClassCastException.
                    ShapeTextView tvPlayingMethod = (ShapeTextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvPlayingMethod != null) {
                        id = R.id.viewLine;
                        // No cast, since the field is a plain View, so any view class under
                        // viewLine is accepted.
                        View viewLine = ViewBindings.findChildViewById(rootView, id);
                        if (viewLine != null) {
                            return new ItemSchemeMatchBinding((ShapeConstraintLayout) rootView,
                                    slMatchRoot, tvMatchHomeTeam, tvMatchLeague, tvMatchTime,
                                    tvPlayingMethod, viewLine);
                        }
                    }
                }
            }
        }

        // Reached only when one of the five checks fails. Every full success returns inside the
        // innermost check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSchemeMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSchemeMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only shapes the root's layout params. Adding happens
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_scheme_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
