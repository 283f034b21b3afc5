/*
 * Binds the item_home_show_collection layout. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind looks up the icon
 * and the two text views by ID and wraps them, together with the root, in one holder whose fields
 * never change. The root is a ShapeConstraintLayout and is exposed twice, through getRoot and
 * through sclShowCollectionRoot.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeShowCollectionBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;


    /**
     * This is the same object as rootView, because bind casts the root view instead of searching
     * for a child with this ID.
     */
    @NonNull
    public final ShapeConstraintLayout sclShowCollectionRoot;
    @NonNull
    public final RoundedImageView ivShowIcon;
    @NonNull
    public final TextView tvShowContent;
    @NonNull
    public final TextView tvShowTitle;

    private ItemHomeShowCollectionBinding(@NonNull ShapeConstraintLayout rootView,
                                          @NonNull RoundedImageView ivShowIcon,
                                          @NonNull ShapeConstraintLayout sclShowCollectionRoot,
                                          @NonNull TextView tvShowContent, @NonNull TextView tvShowTitle) {
        this.rootView = rootView;
        this.ivShowIcon = ivShowIcon;
        this.sclShowCollectionRoot = sclShowCollectionRoot;
        this.tvShowContent = tvShowContent;
        this.tvShowTitle = tvShowTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeShowCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the inflated root gets no layout params from a container and is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeShowCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the item root rather than the parent, and
        // bind needs that root. Attaching is done by hand just below, so attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_home_show_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeShowCollectionBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup. When a lookup fails, the exception
        // below therefore names the first missing view: a missing tvShowContent after a found
        // ivShowIcon reports tvShowContent.
        int id = R.id.ivShowIcon;
        RoundedImageView ivShowIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivShowIcon != null) {
            ShapeConstraintLayout sclShowCollectionRoot = (ShapeConstraintLayout) rootView;


            id = R.id.tvShowContent;
            TextView tvShowContent = ViewBindings.findChildViewById(rootView, id);
            if (tvShowContent != null) {
                id = R.id.tvShowTitle;
                TextView tvShowTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvShowTitle != null) {
                    return new ItemHomeShowCollectionBinding((ShapeConstraintLayout) rootView,
                            ivShowIcon, sclShowCollectionRoot, tvShowContent, tvShowTitle);
                }
            }
        }
        // This is reached only when a child lookup returned null. getResourceName turns the
        // integer ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
