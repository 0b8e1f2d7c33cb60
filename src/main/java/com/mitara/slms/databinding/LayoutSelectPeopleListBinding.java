package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the scroll view, not the inner linear layout, so the scroll view is the one to
 * attach to a parent.
 */
public final class LayoutSelectPeopleListBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout peopleListLayout;

    public LayoutSelectPeopleListBinding(
            @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout peopleListLayout
    ) {
        this.scrollView = scrollView;
        this.peopleListLayout = peopleListLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }
}
