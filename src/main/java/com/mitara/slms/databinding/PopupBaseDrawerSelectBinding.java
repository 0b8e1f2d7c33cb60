/*
 * Binds a selection drawer under a LinearLayout root. bind requires twelve views by ID, stops at
 * the first miss with a NullPointerException naming it, and passes the views to the private
 * constructor. A public constructor takes a different set of views, takes frameLayout from
 * networkLayout, and finds tvTitle, filterContainer and recyclerViewSelected under the root
 * itself. In both constructors many views end up under two fields, one final and one not, such as
 * rootLayout and container, selectAllCheckBox and checkboxSelectorFilter, dividerView and vLien,
 * and confirmText and tvConfirm.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;
import com.mitara.slms.view.search.EditSearchText;

public final class PopupBaseDrawerSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox selectAllCheckBox;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final EditSearchText searchText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView resetText;

    @NonNull
    public final TextView confirmText;

    /**
     * A TextView field. The private constructor fills it with the checkbox CheckBox, which is a
     * TextView subclass; the public one fills it with its countText argument.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final View dividerView;

    /**
     * Non-final alias of rootLayout, set to the same root in both constructors.
     */
    @NonNull
    public LinearLayout container;

    @NonNull
    public TextView tvTitle;

    @NonNull
    public LinearLayout linearLayoutContainer;

    @NonNull
    public CheckBox checkboxSelectorFilter;

    /**
     * Both constructors find this under the root by R.id.filterContainer; bind does not require
     * it, so the field is null when that ID is absent.
     */
    @NonNull
    public FrameLayout filterContainer;

    @NonNull
    public CheckBox checkbox;

    /**
     * bind requires this view and passes it to the private constructor; the public constructor
     * looks it up under the root instead.
     */
    @NonNull
    public RecyclerView recyclerViewSelected;

    @NonNull
    public View vLien;

    @NonNull
    public TextView tvConfirm;

    /**
     * Used by bind. It maps the layout's IDs onto both sets of fields: linearLayoutContainer
     * becomes headerLayout, bottomLayout becomes listLayout, and checkbox fills checkBox,
     * countText and checkbox.
     */
    private PopupBaseDrawerSelectBinding(@NonNull LinearLayout container, @NonNull TextView tvTitle,
            @NonNull LinearLayout linearLayoutContainer, @NonNull EditSearchText searchText,
            @NonNull CheckBox checkboxSelectorFilter, @NonNull CheckBox checkbox,
            @NonNull RecyclerView recyclerViewSelected, @NonNull View vLien,
            @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout bottomLayout, @NonNull TextView resetText,
            @NonNull TextView tvConfirm) {
        this.rootLayout = container;
        this.selectAllCheckBox = checkboxSelectorFilter;
        this.checkBox = checkbox;
        this.frameLayout = frameLayout;
        this.headerLayout = linearLayoutContainer;
        this.listLayout = bottomLayout;
        this.searchText = searchText;
        this.recyclerView = recyclerView;
        this.resetText = resetText;
        this.confirmText = tvConfirm;
        // The count field gets the checkbox view, so setting text on countText changes the
        // checkbox's label.
        this.countText = checkbox;
        this.dividerView = vLien;
        this.container = container;
        this.tvTitle = tvTitle;
        this.linearLayoutContainer = linearLayoutContainer;
        this.checkboxSelectorFilter = checkboxSelectorFilter;
        // The only lookup this constructor does itself; it reads the container parameter, which is
        // the cast root.
        this.filterContainer = (FrameLayout) container.findViewById(R.id.filterContainer);
        this.checkbox = checkbox;
        this.recyclerViewSelected = recyclerViewSelected;
        this.vLien = vLien;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Not called by bind; callers must find the views themselves. frameLayout is taken from
     * networkLayout, and the remaining non-final fields are set from the other arguments.
     */
    public PopupBaseDrawerSelectBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CheckBox selectAllCheckBox,
            @NonNull CheckBox checkBox,
            @NonNull LinearLayout headerLayout,
            @NonNull EditSearchText searchText,
            @NonNull FrameLayout existLayout,
            @NonNull FrameLayout emptyLayout,
            @NonNull FrameLayout networkLayout,
            @NonNull LinearLayout topLayout,
            @NonNull LinearLayout listLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView resetText,
            @NonNull TextView confirmText,
            @NonNull TextView countText,
            @NonNull View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.selectAllCheckBox = selectAllCheckBox;
        this.checkBox = checkBox;
        this.headerLayout = headerLayout;
        this.searchText = searchText;
        this.frameLayout = networkLayout;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.resetText = resetText;
        this.confirmText = confirmText;
        this.countText = countText;
        this.dividerView = dividerView;
        this.container = rootLayout;
        // findViewById returns null when no view has the ID, and tvTitle and recyclerViewSelected
        // keep that value.
        this.tvTitle = (TextView) rootLayout.findViewById(R.id.tvTitle);
        this.linearLayoutContainer = headerLayout;
        this.checkboxSelectorFilter = selectAllCheckBox;
        this.filterContainer = (FrameLayout) rootLayout.findViewById(R.id.filterContainer);
        this.checkbox = checkBox;
        this.recyclerViewSelected = (RecyclerView) rootLayout.findViewById(R.id.recyclerViewSelected);
        this.vLien = dividerView;
        this.tvConfirm = confirmText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopupBaseDrawerSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it on the first of the twelve IDs
            // that was not found.
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.linearLayoutContainer;
            LinearLayout linearLayoutContainer = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutContainer == null) {
                break missingId;
            }

            id = R.id.searchText;
            EditSearchText searchText = (EditSearchText) rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }

            // The select-all box comes from R.id.checkboxSelectorFilter and the second check box
            // from R.id.checkbox.
            id = R.id.checkboxSelectorFilter;
            CheckBox checkboxSelectorFilter = (CheckBox) rootView.findViewById(id);
            if (checkboxSelectorFilter == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = (CheckBox) rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.recyclerViewSelected;
            RecyclerView recyclerViewSelected = (RecyclerView) rootView.findViewById(id);
            if (recyclerViewSelected == null) {
                break missingId;
            }

            id = R.id.vLien;
            View vLien = rootView.findViewById(id);
            if (vLien == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The bottom layout is found by R.id.bottomLayout and stored as listLayout by the
            // private constructor.
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.resetText;
            TextView resetText = (TextView) rootView.findViewById(id);
            if (resetText == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = (TextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The root is cast after every lookup succeeds, so a missing child is reported before
            // a root of the wrong type.
            LinearLayout container = (LinearLayout) rootView;
            return new PopupBaseDrawerSelectBinding(container, tvTitle, linearLayoutContainer,
                    searchText, checkboxSelectorFilter, checkbox, recyclerViewSelected, vLien,
                    frameLayout, recyclerView, bottomLayout, resetText, tvConfirm);
        }
        // Converts the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
