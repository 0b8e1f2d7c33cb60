package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * References for a node row: a checkbox, two LinearLayouts and a nested RecyclerView nodeList.
 */
public final class ViewClockInNodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout childLayout;

    @NonNull
    public final LinearLayout checkLayout;

    @NonNull
    public final RecyclerView nodeList;

    /**
     * childLayout and checkLayout share a type and sit side by side, so swapping them at a call
     * site still compiles.
     */
    public ViewClockInNodeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
                                  @NonNull LinearLayout childLayout, @NonNull LinearLayout checkLayout,
                                  @NonNull RecyclerView nodeList) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.childLayout = childLayout;
        this.checkLayout = checkLayout;
        this.nodeList = nodeList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
