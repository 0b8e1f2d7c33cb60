package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Stores the item root and its name view. Nothing is inflated or looked up here, so callers must
 * supply views that already exist.
 */
public final class ItemSimilarCustomerNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    public ItemSimilarCustomerNameBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemLayout, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
