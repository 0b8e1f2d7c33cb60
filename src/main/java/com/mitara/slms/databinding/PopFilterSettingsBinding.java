/*
 * Binds a filter-settings popup with a LinearLayout root. bind requires ten views by ID, throws
 * NullPointerException with the first missing ID's resource name, and then fills viewTop,
 * tvSelectedCount and tvCountUnselected with lookups it does not check. The constructor gives the
 * root a second name, container, and gives the tag layout and both lists second names too:
 * multiTypeLayout, rvSelected and rvUnselected. The non-final fields are public and can be
 * reassigned by callers.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.dorvovio.library.MultiTypeLayout;

public final class PopFilterSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final MultiTypeLayout filterTagsLayout;

    @NonNull
    public final RecyclerView leftRecyclerView;

    @NonNull
    public final RecyclerView rightRecyclerView;

    @NonNull
    public final TextView resetText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    /**
     * container, multiTypeLayout, rvSelected, rvUnselected and scrollView are set by the
     * constructor. viewTop and the two count texts are set only in bind, so they are null when the
     * constructor is called directly.
     */
    public LinearLayout container;

    public View viewTop;

    public MultiTypeLayout multiTypeLayout;

    public RecyclerView rvSelected;

    public RecyclerView rvUnselected;

    /**
     * This is the one non-final field that bind requires before constructing.
     */
    public ScrollView scrollView;

    public TextView tvSelectedCount;

    public TextView tvCountUnselected;

    /**
     * Assigns fields only. Four of the arguments are stored twice, under the final name and the
     * non-final alias.
     */
    public PopFilterSettingsBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView closeIcon,
            @NonNull MultiTypeLayout filterTagsLayout,
            @NonNull RecyclerView leftRecyclerView,
            @NonNull RecyclerView rightRecyclerView,
            @NonNull ScrollView scrollView,
            @NonNull TextView resetText,
            @NonNull TextView confirmText,
            @NonNull TextView titleText,
            @NonNull View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.closeIcon = closeIcon;
        this.filterTagsLayout = filterTagsLayout;
        this.leftRecyclerView = leftRecyclerView;
        this.rightRecyclerView = rightRecyclerView;
        this.resetText = resetText;
        this.confirmText = confirmText;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.container = rootLayout;
        this.multiTypeLayout = filterTagsLayout;
        this.rvSelected = leftRecyclerView;
        this.rvUnselected = rightRecyclerView;
        this.scrollView = scrollView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopFilterSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first sets id, so after a break id holds the ID that was not found.
        missingId: {
            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.closeIcon;
            ImageView closeIcon = (ImageView) rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            // The tag layout is found under R.id.multiTypeLayout and stored as filterTagsLayout.
            id = R.id.multiTypeLayout;
            MultiTypeLayout filterTagsLayout = (MultiTypeLayout) rootView.findViewById(id);
            if (filterTagsLayout == null) {
                break missingId;
            }

            // The left list comes from R.id.rvSelected and the right list from R.id.rvUnselected.
            id = R.id.rvSelected;
            RecyclerView leftRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (leftRecyclerView == null) {
                break missingId;
            }

            id = R.id.rvUnselected;
            RecyclerView rightRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (rightRecyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // The reset text is found under R.id.reset_text and the confirm text under
            // R.id.tvConfirm.
            id = R.id.reset_text;
            TextView resetText = (TextView) rootView.findViewById(id);
            if (resetText == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView confirmText = (TextView) rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every required child is found, so a
            // missing child is reported before a wrong root type.
            PopFilterSettingsBinding binding = new PopFilterSettingsBinding((LinearLayout) rootView, contentLayout, closeIcon,
                    filterTagsLayout, leftRecyclerView, rightRecyclerView, scrollView, resetText,
                    confirmText, titleText, dividerView);
            // These three lookups come after construction and are not checked, so a missing ID
            // leaves the field null instead of throwing.
            binding.viewTop = rootView.findViewById(R.id.viewTop);
            binding.tvSelectedCount = (TextView) rootView.findViewById(R.id.tvSelectedCount);
            binding.tvCountUnselected = (TextView) rootView.findViewById(R.id.tvCountUnselected);
            return binding;
        }
        // Turns the numeric ID into its resource name, so the message shows which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
