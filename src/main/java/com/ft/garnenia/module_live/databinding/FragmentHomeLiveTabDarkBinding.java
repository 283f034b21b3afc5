/*
 * Wraps the inflated fragment_home_live_tab_dark layout so that its SmartRefreshLayout,
 * RecyclerView and plain View are reached through typed final fields. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up each child by ID, then either returns the
 * holder or throws a NullPointerException naming the first ID it could not find.
 */
package com.ft.garnenia.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeLiveTabDarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvLive;

    @NonNull
    public final View view;

    private FragmentHomeLiveTabDarkBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLive,
            @NonNull View view) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvLive = rvLive;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeLiveTabDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeLiveTabDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the returned view is this layout's root and
        // not the parent. A non-null parent still supplies the root's layout params, and addView
        // does the attaching, so passing attachToParent as true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_live_tab_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeLiveTabDarkBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the ID that failed; the
        // lookups run in the order refreshLayout, rvLive, view.
        int id;
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvLive;
            RecyclerView rvLive = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLive == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new FragmentHomeLiveTabDarkBinding((ConstraintLayout) rootView, refreshLayout, rvLive, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
