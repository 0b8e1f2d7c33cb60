package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one transfer item. All references are final and assigned once.
 */
public final class ItemTransferOrderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView fromText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView toText;

    /**
     * fromText, statusText and toText are all TextView, in that order. Swapping fromText and
     * toText compiles and shows the two values reversed.
     */
    public ItemTransferOrderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TextView fromText,
            @NonNull TextView statusText, @NonNull TextView toText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.fromText = fromText;
        this.statusText = statusText;
        this.toText = toText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
