/*
 * Binds the item_scheme_league_tag layout: a LinearLayout root with a single required
 * ShapeTextView, stvLeagueTag. bind resolves the child and fails on absence. The inflate overloads
 * create the tree and attach it only when asked, then return bind's result.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemSchemeLeagueTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView stvLeagueTag;

    private ItemSchemeLeagueTagBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView stvLeagueTag) {
        this.rootView = rootView;
        this.stvLeagueTag = stvLeagueTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSchemeLeagueTagBinding bind(@NonNull View rootView) {

        int id = R.id.stvLeagueTag;
        // findChildViewById searches the root's descendants, so a view carrying this id elsewhere
        // in the window is not found. Null leads to the exception below.
        ShapeTextView stvLeagueTag = (ShapeTextView)ViewBindings.findChildViewById(rootView, id);
        if (stvLeagueTag == null) {
            // The exception message ends with the resource entry name, id/stvLeagueTag, not the
            // raw int.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // A non-LinearLayout root fails here with ClassCastException, and only after the child
            // was found.
            return new ItemSchemeLeagueTagBinding((LinearLayout) rootView, stvLeagueTag);
        }
    }

    @NonNull
    public static ItemSchemeLeagueTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSchemeLeagueTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false gives the root layout params from
        // that container without adding it. The addView call below does the adding and throws if
        // the parent is null.
        View root = inflater.inflate(R.layout.item_scheme_league_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
