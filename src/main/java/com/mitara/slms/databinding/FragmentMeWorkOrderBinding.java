/*
 * Binds a work order list screen rooted at a LinearLayout, with two checkboxes, a search field, a
 * frame, an inner layout, a multi-type list, a refresh wrapper and two dividers. bind looks up
 * nine child IDs with findViewById in a fixed order and throws naming the first one absent. The
 * constructor stores the root, the checkboxes, the search field and both dividers, and also stores
 * each checkbox under a second name.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.search.EditSearchText;

/**
 * 工单
 */
public final class FragmentMeWorkOrderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Same object as checkboxPersonInCharge, found under that ID.
     */
    @NonNull
    public final CheckBox firstBox;

    /**
     * Same object as checkboxSort, found under that ID.
     */
    @NonNull
    public final CheckBox secondBox;

    @NonNull
    public final EditSearchText searchText;

    /** 分割线 */
    @NonNull
    public final View divider;

    /** 分割线 */
    @NonNull
    public final View footerDivider;

    /** The first box: the person-in-charge filter. */
    @NonNull
    public final CheckBox checkboxPersonInCharge;

    /** The second box: the sort order. */
    @NonNull
    public final CheckBox checkboxSort;

    /**
     * The two CheckBox and the two View parameters pair up by type, so swapping within a pair
     * compiles yet binds the wrong view. bind passes them in lookup order.
     */
    public FragmentMeWorkOrderBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CheckBox firstBox,
            @NonNull CheckBox secondBox,
            @NonNull EditSearchText searchText,
            @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout layout,
            @NonNull MultiTypeLayout multiTypeLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull View divider,
            @NonNull View footerDivider) {
        this.rootLayout = rootLayout;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.searchText = searchText;
        this.divider = divider;
        this.footerDivider = footerDivider;
        // The aliases are assigned from the same arguments as firstBox and secondBox, so each pair
        // always refers to one object.
        this.checkboxPersonInCharge = firstBox;
        this.checkboxSort = secondBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMeWorkOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkboxPersonInCharge;
            CheckBox firstBox = rootView.findViewById(id);
            if (firstBox == null) {
                break missingId;
            }
            id = R.id.checkboxSort;
            CheckBox secondBox = rootView.findViewById(id);
            if (secondBox == null) {
                break missingId;
            }
            id = R.id.searchText;
            EditSearchText searchText = rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }
            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            // The inner LinearLayout is found under ID layout.
            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.multiTypeLayout;
            MultiTypeLayout multiTypeLayout = rootView.findViewById(id);
            if (multiTypeLayout == null) {
                break missingId;
            }
            // The refresh wrapper is found under ID smartRefreshLayout.
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.footerDivider;
            View footerDivider = rootView.findViewById(id);
            if (footerDivider == null) {
                break missingId;
            }
            // The root must be a LinearLayout; the unchecked cast throws ClassCastException
            // otherwise.
            return new FragmentMeWorkOrderBinding((LinearLayout) rootView, firstBox, secondBox,
                    searchText, frameLayout, layout, multiTypeLayout, refreshLayout, divider,
                    footerDivider);
        }
        // With the checkboxes and search field present but the frame missing, id is
        // R.id.frameLayout here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
