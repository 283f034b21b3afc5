/*
 * Binds the item_scheme_expert_onsale layout: a ConstraintLayout root holding the RecyclerView
 * rvMatchList, the TextView tvSchemeTitle and a plain View with the id view. bind checks these
 * three in that order and throws on the first one absent. inflate builds the tree, attaches it
 * only on request and delegates to bind.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;

public final class ItemSchemeExpertOnsaleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvMatchList;

    @NonNull
    public final TextView tvSchemeTitle;

    /**
     * Typed as a plain View, so bind needs no cast here and accepts any view class under this id.
     */
    @NonNull
    public final View view;

    private ItemSchemeExpertOnsaleBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvMatchList, @NonNull TextView tvSchemeTitle,
            @NonNull View view) {
        this.rootView = rootView;
        this.rvMatchList = rvMatchList;
        this.tvSchemeTitle = tvSchemeTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSchemeExpertOnsaleBinding bind(@NonNull View rootView) {

        // The lookup order is rvMatchList, then tvSchemeTitle, then view. This order decides which
        // id the error reports when several are absent. If both tvSchemeTitle and view are
        // missing, id still holds tvSchemeTitle when the chain stops.
        int id = R.id.rvMatchList;
        RecyclerView rvMatchList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvMatchList != null) {
            id = R.id.tvSchemeTitle;
            TextView tvSchemeTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvSchemeTitle != null) {
                id = R.id.view;
                View view = ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                    return new ItemSchemeExpertOnsaleBinding((ConstraintLayout)rootView, rvMatchList,
                            tvSchemeTitle, view);
                }
            }
        }

        // Falls through here only after a failed lookup. getResourceName gives the readable name
        // of the id held at that point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSchemeExpertOnsaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSchemeExpertOnsaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, the inflater uses it to build the root's layout params even
        // though attaching is left to addView below.
        View root = inflater.inflate(R.layout.item_scheme_expert_onsale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
