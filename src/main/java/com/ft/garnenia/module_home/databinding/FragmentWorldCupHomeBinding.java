/*
 * Holds typed references to the world cup home screen's views: a CoordinatorLayout root with a
 * refresh layout and a content RecyclerView, plus a bottom drawer made of a header, tab layout,
 * arrow, handle, shadow and a BottomSheetViewPager. Both inflate overloads inflate
 * R.layout.fragment_world_cup_home and pass the root to bind. bind looks up every required child
 * by id and builds an instance only when all ten are found. After that, the final fields keep
 * pointing at those same views.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.module_home.R;
import com.ft.garnenia.module_home.worldcup.adapter.BottomSheetViewPager;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ViewBinding类，对应 fragment_world_cup_home.xml
 */
public final class FragmentWorldCupHomeBinding implements ViewBinding {
    
    /**
     * Kept private and exposed only through getRoot. It is typed as CoordinatorLayout because bind
     * casts the root to that class.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public field is final and non-null. bind constructs an instance only after every lookup
     * has returned a view, so callers need no null checks.
     */
    @NonNull
    public final FrameLayout clContainer;

    @NonNull
    public final ShapeConstraintLayout clDrawerHeader;

    @NonNull
    public final DslTabLayout drawerTablayout;

    @NonNull
    public final ImageView ivDrawerArrow;

    @NonNull
    public final LinearLayout llBottomDrawer;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvWorldCupContent;

    @NonNull
    public final ShapeConstraintLayout sclDrawerShadow;

    @NonNull
    public final ShapeView vDrawerHandle;

    /**
     * The lookup returns a generic view that is cast to this field's type on assignment. The XML
     * element for this id must therefore be a BottomSheetViewPager, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final BottomSheetViewPager vpBottomDrawer;

    /**
     * Private, so bind is the only way to get an instance. It only stores views that bind has
     * already found.
     */
    private FragmentWorldCupHomeBinding(@NonNull CoordinatorLayout rootView,
        @NonNull FrameLayout clContainer,
        @NonNull ShapeConstraintLayout clDrawerHeader,
        @NonNull DslTabLayout drawerTablayout,
        @NonNull ImageView ivDrawerArrow,
        @NonNull LinearLayout llBottomDrawer,
        @NonNull SmartRefreshLayout refreshLayout,
        @NonNull RecyclerView rvWorldCupContent,
        @NonNull ShapeConstraintLayout sclDrawerShadow,
        @NonNull ShapeView vDrawerHandle,
        @NonNull BottomSheetViewPager vpBottomDrawer) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.clDrawerHeader = clDrawerHeader;
        this.drawerTablayout = drawerTablayout;
        this.ivDrawerArrow = ivDrawerArrow;
        this.llBottomDrawer = llBottomDrawer;
        this.refreshLayout = refreshLayout;
        this.rvWorldCupContent = rvWorldCupContent;
        this.sclDrawerShadow = sclDrawerShadow;
        this.vDrawerHandle = vDrawerHandle;
        this.vpBottomDrawer = vpBottomDrawer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the view passed to bind, already cast; no lookup happens here.
        return rootView;
    }

    @NonNull
    public static FragmentWorldCupHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorldCupHomeBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent while leaving attachment to the step below.
        View root = inflater.inflate(R.layout.fragment_world_cup_home, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWorldCupHomeBinding bind(@NonNull View rootView) {
        // id always holds the id tried last. When a lookup fails and the block is left, id names
        // the first missing view in the order below.
        int id;
        // Leaving this labelled block with break skips the constructor and falls through to the
        // error path; finishing it normally returns the binding.
        missingId: {
            id = R.id.clContainer;
            FrameLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.clDrawerHeader;
            ShapeConstraintLayout clDrawerHeader = ViewBindings.findChildViewById(rootView, id);
            if (clDrawerHeader == null) {
                break missingId;
            }

            id = R.id.drawerTablayout;
            DslTabLayout drawerTablayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerTablayout == null) {
                break missingId;
            }

            id = R.id.ivDrawerArrow;
            ImageView ivDrawerArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawerArrow == null) {
                break missingId;
            }

            id = R.id.llBottomDrawer;
            LinearLayout llBottomDrawer = ViewBindings.findChildViewById(rootView, id);
            if (llBottomDrawer == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvWorldCupContent;
            RecyclerView rvWorldCupContent = ViewBindings.findChildViewById(rootView, id);
            if (rvWorldCupContent == null) {
                break missingId;
            }

            id = R.id.sclDrawerShadow;
            ShapeConstraintLayout sclDrawerShadow = ViewBindings.findChildViewById(rootView, id);
            if (sclDrawerShadow == null) {
                break missingId;
            }

            id = R.id.vDrawerHandle;
            ShapeView vDrawerHandle = ViewBindings.findChildViewById(rootView, id);
            if (vDrawerHandle == null) {
                break missingId;
            }

            id = R.id.vpBottomDrawer;
            BottomSheetViewPager vpBottomDrawer = ViewBindings.findChildViewById(rootView, id);
            if (vpBottomDrawer == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout here. A layout with a different root class
            // throws ClassCastException even when every child was found.
            return new FragmentWorldCupHomeBinding((CoordinatorLayout) rootView, clContainer,
                clDrawerHeader, drawerTablayout, ivDrawerArrow, llBottomDrawer, refreshLayout,
                rvWorldCupContent, sclDrawerShadow, vDrawerHandle, vpBottomDrawer);
        }
        // Turns the int id into its resource name. For example, if the first three lookups succeed
        // and ivDrawerArrow is absent, id is left at R.id.ivDrawerArrow and the message names that
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required id fails here at bind time, before any field could be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
