/*
 * Binds a layout whose root is an RShapeLinearLayout holding an EditText and two ImageViews, built
 * by inflating or from an existing view. bind requires the three children by id, then uses the
 * root itself both as rootView and as searchLayout. inflate adds the view to the parent on request
 * before delegating to bind. The first missing child is reported as a NullPointerException naming
 * its id.
 */
package com.mitara.slms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeLinearLayout;
import com.mitara.slms.R;

public final class ViewEditSearchTextBinding implements ViewBinding {
    @NonNull
    public final RShapeLinearLayout rootView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final RShapeLinearLayout searchLayout;

    /**
     * bind passes the same root for rootView and searchLayout, so both fields name one view.
     */
    public ViewEditSearchTextBinding(@NonNull RShapeLinearLayout rootView, @NonNull EditText searchInput,
                                     @NonNull ImageView clearIcon, @NonNull ImageView searchIcon,
                                     @NonNull RShapeLinearLayout searchLayout) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEditSearchTextBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root rather than the parent.
        // Attaching is done below only when attachToParent is true, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_edit_search_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEditSearchTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.searchInput;
            EditText searchInput = (EditText) rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.clearIcon;
            ImageView clearIcon = (ImageView) rootView.findViewById(id);
            if (clearIcon == null) {
                break missingId;
            }

            id = R.id.searchIcon;
            ImageView searchIcon = (ImageView) rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            // searchLayout has no lookup of its own: the root cast here serves as it. A root of
            // another class fails with a ClassCastException after the three children are found.
            RShapeLinearLayout searchLayout = (RShapeLinearLayout) rootView;
            return new ViewEditSearchTextBinding(searchLayout, searchInput, clearIcon, searchIcon,
                    searchLayout);
        }
        // For example, if searchInput is found but clearIcon is not, id is left at R.id.clearIcon
        // and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
