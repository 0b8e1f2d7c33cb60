/*
 * Binds a people or department selection block. inflate builds the layout and optionally attaches
 * it, then bind finds two checkboxes, two layouts, a nested list layout and a title by id. The
 * nested list is not stored as a view; it is bound with LayoutCommonRvBinding and kept as that
 * binding. The constructor stores every part under a positional name and an id-based name, except
 * that firstLayout has no second name and ll aliases secondLayout.
 */
package com.mitara.slms.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.mitara.slms.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSelectPeopleDepartmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    /**
     * Binding of the nested list layout, also reachable as rv.
     */
    @NonNull
    public final LayoutCommonRvBinding listBinding;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final CheckBox checkboxSelector;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LayoutCommonRvBinding rv;

    @NonNull
    public final TextView tvTitle;

    public ViewSelectPeopleDepartmentBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
            @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
            @NonNull LayoutCommonRvBinding listBinding, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.listBinding = listBinding;
        this.titleView = titleView;
        this.checkbox = firstCheckBox;
        this.checkboxSelector = secondCheckBox;
        // ll is the second layout, from the ll id; firstLayout comes from the firstLayout id and
        // has no alias.
        this.ll = secondLayout;
        this.rv = listBinding;
        this.tvTitle = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelectPeopleDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectPeopleDepartmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets it supply layout params; attaching is done
        // after inflation if asked for.
        View root = inflater.inflate(R.layout.view_select_people_department, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSelectPeopleDepartmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = (CheckBox) rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.checkboxSelector;
            CheckBox checkboxSelector = (CheckBox) rootView.findViewById(id);
            if (checkboxSelector == null) {
                break missingId;
            }

            id = R.id.firstLayout;
            LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = (LinearLayout) rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.rv;
            // Kept as a plain View since only LayoutCommonRvBinding.bind reads it; the nested
            // binding is built before tvTitle is checked.
            View rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }
            LayoutCommonRvBinding binding_rv = LayoutCommonRvBinding.bind(rv);

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Argument order decides the aliases: checkbox becomes firstCheckBox, checkboxSelector
            // becomes secondCheckBox and ll becomes secondLayout. The root cast throws
            // ClassCastException unless the root is a LinearLayout.
            return new ViewSelectPeopleDepartmentBinding((LinearLayout) rootView, checkbox, checkboxSelector, firstLayout, ll, binding_rv, tvTitle);
        }
        // The message names the first id not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
