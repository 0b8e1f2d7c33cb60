/*
 * Binds an item with a LinearLayout root by looking up the ids itemLayout and textView in a loop
 * and throwing on the first missing one. The text view is exposed as both nameText and textView.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ItemSimilarCustomerNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView textView;

    public ItemSimilarCustomerNameBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemLayout, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.textView = nameText;
    }

    @NonNull
    public static ItemSimilarCustomerNameBinding bind(@NonNull View rootView) {
        // ids and views are index-aligned, so when the binding is built, views[0] is the
        // itemLayout view and views[1] is the textView view. For example, if textView is absent,
        // the loop throws at i = 1 after itemLayout was found.
        int[] ids = {R.id.itemLayout, R.id.textView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new ItemSimilarCustomerNameBinding((LinearLayout) rootView, (LinearLayout) views[0],
                (TextView) views[1]);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
