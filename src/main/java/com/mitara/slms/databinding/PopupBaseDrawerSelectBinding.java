package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.search.EditSearchText;

/**
 * Exposes a search box, two check boxes, a recycler view and reset, confirm and count texts under
 * a linear-layout root.
 */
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

    @NonNull
    public final TextView countText;

    @NonNull
    public final View dividerView;

    /**
     * Takes fifteen views, among them three FrameLayouts, four LinearLayouts and three TextViews;
     * same-typed arguments can be swapped without a compile error, so callers must follow this
     * exact order.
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
        this.listLayout = topLayout;
        this.recyclerView = recyclerView;
        this.resetText = resetText;
        this.confirmText = confirmText;
        this.countText = countText;
        this.dividerView = dividerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
