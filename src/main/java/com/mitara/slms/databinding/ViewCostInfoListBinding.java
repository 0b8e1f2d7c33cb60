/*
 * Creates the binding for a layout with a LinearLayout root, either by inflating
 * R.layout.view_cost_info_list or from an existing view. bind casts the root, looks up five
 * required children in order, and passes them to the constructor. The constructor stores every
 * child under a generic name and again under its id name. The first lookup that returns null is
 * turned into a NullPointerException naming that id.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.mitara.slms.R;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewCostInfoListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final TextView amountText;

    /** The views under the names their users read. */
    @NonNull
    public final CheckBox checkBoxTotal;

    @NonNull
    public final LinearLayout linearLayoutContainer;

    @NonNull
    public final LinearLayout llTotal;

    @NonNull
    public final LinearLayout llCostList;

    @NonNull
    public final TextView tvTitle;

    /**
     * From bind, checkBox and checkBoxTotal are the view with id checkBoxTotal, and firstLayout
     * and linearLayoutContainer are the view with id linearLayoutContainer. secondLayout and
     * llTotal are the view with id llTotal, thirdLayout and llCostList are the view with id
     * llCostList, and amountText and tvTitle are the view with id tvTitle.
     */
    public ViewCostInfoListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
                                   @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
                                   @NonNull LinearLayout thirdLayout, @NonNull TextView amountText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.amountText = amountText;
        this.checkBoxTotal = checkBox;
        this.linearLayoutContainer = firstLayout;
        this.llTotal = secondLayout;
        this.llCostList = thirdLayout;
        this.tvTitle = amountText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static ViewCostInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root rather than the parent, and the
        // parent, if given, still provides layout params. A true attachToParent requires a
        // non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.view_cost_info_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCostInfoListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of another class throws a
            // ClassCastException before any id is checked.
            LinearLayout root = (LinearLayout) rootView;
            id = R.id.checkBoxTotal;
            CheckBox checkBox = (CheckBox) rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.linearLayoutContainer;
            LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }
            id = R.id.llTotal;
            LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }
            id = R.id.llCostList;
            LinearLayout thirdLayout = (LinearLayout) rootView.findViewById(id);
            if (thirdLayout == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView amountText = (TextView) rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }
            return new ViewCostInfoListBinding(root, checkBox, firstLayout, secondLayout, thirdLayout, amountText);
        }
        // For example, if only llCostList is absent, the first three lookups pass, id is left at
        // R.id.llCostList, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
