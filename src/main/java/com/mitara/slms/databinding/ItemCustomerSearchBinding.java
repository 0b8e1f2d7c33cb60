package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 客户搜索条目 View Binding。
 */
public final class ItemCustomerSearchBinding implements ViewBinding {
    @NonNull
    public final TextView keywordText;

    @NonNull
    public final TextView countText;

    public ItemCustomerSearchBinding(@NonNull TextView keywordText, @NonNull TextView countText) {
        this.keywordText = keywordText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the keyword TextView itself; a TextView cannot hold children, so countText
        // is outside the view tree that getRoot returns.
        return keywordText;
    }

    /** Binds the item view: the root TextView is the keyword text; the count text is a detached view. */
    @NonNull
    public static ItemCustomerSearchBinding bind(@NonNull View rootView) {
        return new ItemCustomerSearchBinding((TextView) rootView, new TextView(rootView.getContext()));
    }
}
