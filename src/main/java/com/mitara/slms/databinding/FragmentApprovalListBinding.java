/*
 * Binds an approval list fragment rooted in a MotionLayout. It has three filter check boxes, a
 * search field, an image, two LinearLayouts, a MultiTypeLayout, a SmartRefreshLayout and a
 * separator line. bind looks up ten IDs in order and throws on the first one missing. The
 * constructor gives each check box two names, one by position and one matching its ID. It does not
 * keep the two LinearLayouts, the list layout or the refresh layout.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.search.EditSearchText;

public final class FragmentApprovalListBinding implements ViewBinding {

    @NonNull
    public final MotionLayout rootMotionLayout;
    @NonNull
    public final EditSearchText searchText;
    /**
     * Same object as checkboxScenes, which is found under R.id.checkboxScenes.
     */
    @NonNull
    public final CheckBox firstCheckBox;
    /**
     * Same object as checkboxSelectorFilter.
     */
    @NonNull
    public final CheckBox secondCheckBox;
    /**
     * Same object as checkboxType.
     */
    @NonNull
    public final CheckBox thirdCheckBox;
    /**
     * Alias of firstCheckBox. State or listeners set through either name act on the same widget.
     */
    @NonNull
    public final CheckBox checkboxScenes;

    @NonNull
    public final CheckBox checkboxSelectorFilter;

    @NonNull
    public final CheckBox checkboxType;

    @NonNull
    public final ImageView imageView;
    /**
     * Found under R.id.line1.
     */
    @NonNull
    public final View separatorView;

    /**
     * The parameter order is fixed by bind: the check boxes in ID order, then the image, the two
     * layouts, the list, the search field, the refresh layout and the line. If the order changes
     * here but not at the call site, arguments of the same type are swapped with no compile error,
     * because two CheckBox or LinearLayout arguments look alike to the compiler.
     */
    public FragmentApprovalListBinding(@NonNull MotionLayout rootMotionLayout,
            @NonNull CheckBox firstCheckBox,
            @NonNull CheckBox secondCheckBox,
            @NonNull CheckBox thirdCheckBox,
            @NonNull ImageView imageView,
            @NonNull LinearLayout firstSpareLayout,
            @NonNull LinearLayout secondSpareLayout,
            @NonNull MultiTypeLayout multiTypeLayout,
            @NonNull EditSearchText searchText,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull View separatorView) {
        this.rootMotionLayout = rootMotionLayout;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.checkboxScenes = firstCheckBox;
        this.checkboxSelectorFilter = secondCheckBox;
        this.checkboxType = thirdCheckBox;
        this.imageView = imageView;
        this.searchText = searchText;
        this.separatorView = separatorView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootMotionLayout;
    }

    @NonNull
    public static FragmentApprovalListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Local names follow the IDs here, while the constructor receives these views as
            // firstCheckBox, secondCheckBox and thirdCheckBox.
            id = R.id.checkboxScenes;
            CheckBox checkboxScenes = (CheckBox) rootView.findViewById(id);
            if (checkboxScenes == null) {
                break missingId;
            }

            id = R.id.checkboxSelectorFilter;
            CheckBox checkboxSelectorFilter = (CheckBox) rootView.findViewById(id);
            if (checkboxSelectorFilter == null) {
                break missingId;
            }

            id = R.id.checkboxType;
            CheckBox checkboxType = (CheckBox) rootView.findViewById(id);
            if (checkboxType == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.multiTypeLayout;
            MultiTypeLayout multiTypeLayout = (MultiTypeLayout) rootView.findViewById(id);
            if (multiTypeLayout == null) {
                break missingId;
            }

            id = R.id.searchText;
            EditSearchText searchText = (EditSearchText) rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            // The root is cast to MotionLayout, so any other root type throws ClassCastException.
            return new FragmentApprovalListBinding((MotionLayout) rootView, checkboxScenes,
                    checkboxSelectorFilter, checkboxType, imageView, linearLayout, linearLayout2,
                    multiTypeLayout, searchText, smartRefreshLayout, line1);
        }
        // For example, if R.id.line1 is absent, every earlier lookup has succeeded and the message
        // names line1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
