/*
 * Binds a drawer filter popup under a LinearLayout root. bind requires nine views by ID, starting
 * with viewTop, and throws NullPointerException naming the first one it cannot find. It builds the
 * binding from eight of them plus the cast root, then stores viewTop. It also looks up
 * titleContainer and reloadButton without checking them and fills a set of non-final alias fields
 * from the views it already holds. container is the root under a second name, set in the
 * constructor.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.dorvovio.library.MultiTypeLayout;

public final class PopupBaseDrawerFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final MultiTypeLayout multiTypeLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ScrollView scrollView;

    /**
     * The constructor sets this to the root, so container and rootLayout are one object.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Set by bind from the required R.id.viewTop lookup; null on a binding built with the
     * constructor alone.
     */
    public View viewTop;

    /**
     * Looked up by bind after construction without a check, so it is null when R.id.titleContainer
     * is absent; flMain gets the same value.
     */
    public FrameLayout titleContainer;

    /**
     * Optional, like titleContainer; reset and btnReset hold the same object.
     */
    public TextView reloadButton;

    /**
     * Alias fields filled only in bind: flMain is titleContainer, filterBody is contentLayout,
     * reset is reloadButton and btnOk is confirmText.
     */
    public FrameLayout flMain;

    public LinearLayout filterBody;

    public TextView reset;

    public TextView btnOk;

    /** The content layout, reset and confirm buttons under the names the filter popups use. */
    public LinearLayout llViews;

    /**
     * btnReset mirrors reloadButton and btnConfirm mirrors confirmText; both are set in bind.
     */
    public TextView btnReset;

    public TextView btnConfirm;

    /**
     * Leaves every non-final field null; only bind fills them afterwards.
     */
    public PopupBaseDrawerFilterBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull FrameLayout frameContainer,
            @NonNull LinearLayout bottomLayout,
            @NonNull MultiTypeLayout multiTypeLayout,
            @NonNull ScrollView scrollView,
            @NonNull TextView titleText,
            @NonNull TextView confirmText,
            @NonNull View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.bottomLayout = bottomLayout;
        this.multiTypeLayout = multiTypeLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.dividerView = dividerView;
        this.container = rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopupBaseDrawerFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // viewTop is checked first, so a layout without it fails before any other view is
            // searched.
            id = R.id.viewTop;
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.frameContainer;
            FrameLayout frameContainer = (FrameLayout) rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.multiTypeLayout;
            MultiTypeLayout multiTypeLayout = (MultiTypeLayout) rootView.findViewById(id);
            if (multiTypeLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The confirm text is found by R.id.confirmText.
            id = R.id.confirmText;
            TextView confirmText = (TextView) rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            // The root is cast only after all nine children are found.
            LinearLayout rootLayout = (LinearLayout) rootView;
            PopupBaseDrawerFilterBinding binding = new PopupBaseDrawerFilterBinding(rootLayout,
                    contentLayout, frameContainer, bottomLayout, multiTypeLayout, scrollView,
                    titleText, confirmText, dividerView);
            binding.viewTop = viewTop;
            // These two lookups are not checked; the aliases below copy whatever they return,
            // including null.
            binding.titleContainer = (FrameLayout) rootView.findViewById(R.id.titleContainer);
            binding.reloadButton = (TextView) rootView.findViewById(R.id.reloadButton);
            // The aliases read titleContainer and reloadButton from the binding, so they must
            // follow the two assignments above; placed earlier, they would copy null.
            binding.flMain = binding.titleContainer;
            binding.filterBody = contentLayout;
            binding.reset = binding.reloadButton;
            binding.btnOk = confirmText;
            binding.llViews = binding.contentLayout;
            binding.btnReset = binding.reloadButton;
            binding.btnConfirm = binding.confirmText;
            return binding;
        }
        // Reached only through a break; id holds the first required ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
