/*
 * Binds a login account-list popup with a FrameLayout root. bind requires a RecyclerView under
 * R.id.account_recycler_view and a TextView under R.id.account_name_text, and throws
 * NullPointerException naming the first one missing. It then passes both, with the cast root, to
 * the constructor, which only stores them.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;


public final class PopLoginAccountListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView accountRecyclerView;

    @NonNull
    public final TextView accountNameText;

    public PopLoginAccountListBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull RecyclerView accountRecyclerView,
            @NonNull TextView accountNameText
    ) {
        this.rootLayout = rootLayout;
        this.accountRecyclerView = accountRecyclerView;
        this.accountNameText = accountNameText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopLoginAccountListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the ID that was not found,
        // and later lookups are skipped.
        missingId: {
            id = R.id.account_recycler_view;
            RecyclerView accountRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (accountRecyclerView == null) {
                break missingId;
            }

            id = R.id.account_name_text;
            TextView accountNameText = (TextView) rootView.findViewById(id);
            if (accountNameText == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new PopLoginAccountListBinding((FrameLayout) rootView, accountRecyclerView, accountNameText);
        }
        // getResourceName gives the readable name of the missing ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
