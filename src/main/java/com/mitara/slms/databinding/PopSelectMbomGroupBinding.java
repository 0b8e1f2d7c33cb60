/*
 * Binds a tag-selection popup with a TagFlowLayout inside a LinearLayout root. bind requires only
 * R.id.tagLayout and throws NullPointerException with that ID's resource name when it is absent.
 * Otherwise it builds the binding from the cast root and that tag layout.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopSelectMbomGroupBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TagFlowLayout tagLayout;

    /**
     * Only the root and the tag layout are kept in fields.
     */
    public PopSelectMbomGroupBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TagFlowLayout tagLayout,
            @NonNull TextView emptyText
    ) {
        this.rootLayout = rootLayout;
        this.tagLayout = tagLayout;
    }

    @NonNull
    public static PopSelectMbomGroupBinding bind(@NonNull View rootView) {
        // A single lookup, so there is no shared id variable or labeled block; the check uses the
        // ID directly.
        TagFlowLayout tagLayout = rootView.findViewById(R.id.tagLayout);
        if (tagLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tagLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new PopSelectMbomGroupBinding((LinearLayout) rootView, tagLayout, null);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
