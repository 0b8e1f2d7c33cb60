/*
 * Binds a list item whose root is a LinearLayout, with several children reachable under two field
 * names. bind resolves four ids in order, throws a NullPointerException naming the first absent
 * one, and only then casts the root. The constructor copies the same references into the alias
 * fields, giving three pairs of names for three views, plus contentLayout.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;

public final class ItemSelectModelCategoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RShapeTextView shapeTextView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CheckBox checkboxSelector;

    @NonNull
    public final RShapeTextView tvTag;

    @NonNull
    public final TextView tvTitle;

    /**
     * checkboxSelector, tvTag and tvTitle are set from the same arguments as checkBox,
     * shapeTextView and titleText. A listener or text set through one name therefore shows up
     * through the other.
     */
    public ItemSelectModelCategoryBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull LinearLayout addCategoryText, @NonNull LinearLayout contentLayout,
            @NonNull RShapeTextView shapeTextView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.shapeTextView = shapeTextView;
        this.titleText = titleText;
        this.checkboxSelector = checkBox;
        this.tvTag = shapeTextView;
        this.tvTitle = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectModelCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids checkboxSelector, contentLayout, tvTag and tvTitle are checked in this order.
            // The first null ends the block with id still holding that value.
            id = R.id.checkboxSelector;
            CheckBox checkboxSelector = (CheckBox) rootView.findViewById(id);
            if (checkboxSelector == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.tvTag;
            RShapeTextView tvTag = (RShapeTextView) rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast is made only once every child has been found.
            LinearLayout rootLayout = (LinearLayout) rootView;
            return new ItemSelectModelCategoryBinding(rootLayout, checkboxSelector, contentLayout, contentLayout, tvTag, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
