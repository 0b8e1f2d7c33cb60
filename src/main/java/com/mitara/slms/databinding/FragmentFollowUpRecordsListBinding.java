package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.search.EditSearchText;

/**
 * 跟进记录
 */
public final class FragmentFollowUpRecordsListBinding implements ViewBinding {

    /**
     * Returned by getRoot as the view the fragment attaches.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final EditSearchText searchText;

    /**
     * All three arguments must be non-null and are stored in final fields, set only here.
     */
    public FragmentFollowUpRecordsListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView iconImage,
            @NonNull EditSearchText searchText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.searchText = searchText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
