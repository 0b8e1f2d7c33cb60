package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.search.EditSearchText;

/**
 * 消息
 */
public final class FragmentNewsBinding implements ViewBinding {

    /**
     * Returned by getRoot as the view the fragment attaches.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditSearchText searchText;

    /**
     * Arguments must be non-null. The kept fields are final and set only in this constructor.
     */
    public FragmentNewsBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull RootIncludeToolbarBinding binding,
            @NonNull EditSearchText searchText) {
        this.rootLayout = rootLayout;
        this.searchText = searchText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
