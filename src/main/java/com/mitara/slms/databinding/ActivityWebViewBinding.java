/*
 * Binds a LinearLayout-rooted web screen: a fragment container, a toolbar, a title text, a close
 * icon, a toolbar title and a download text. bind requires six IDs in order and passes the found
 * views to the constructor. The constructor stores three of them under two names each: imageView
 * and toolbarClose are one view, subtitleText and toolbarTitle are one view, and actionText and
 * tvDownload are one view. A change made through either name affects the same widget.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ActivityWebViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView toolbarClose;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvDownload;


    /**
     * The FrameLayout found under R.id.fragmentContainer arrives as contentLayout and is not kept
     * in any field.
     */
    public ActivityWebViewBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout contentLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull ImageView imageView,
            @NonNull TextView subtitleText,
            @NonNull TextView actionText) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        // The close icon, toolbar title and download text can be reached both by the general names
        // above and by these ID-based names.
        this.toolbarClose = imageView;
        this.toolbarTitle = subtitleText;
        this.tvDownload = actionText;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order, and the first one that is absent ends the block with id
            // set to its ID.
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toolbarClose;
            ImageView toolbarClose = (ImageView) rootView.findViewById(id);
            if (toolbarClose == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = (TextView) rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tvDownload;
            TextView tvDownload = (TextView) rootView.findViewById(id);
            if (tvDownload == null) {
                break missingId;
            }

            // The argument order maps toolbarClose to imageView, toolbarTitle to subtitleText and
            // tvDownload to actionText.
            return new ActivityWebViewBinding((LinearLayout) rootView, fragmentContainer, toolbar, titleText, toolbarClose, toolbarTitle, tvDownload);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
