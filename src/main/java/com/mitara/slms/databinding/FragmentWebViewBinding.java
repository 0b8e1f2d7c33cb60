/*
 * Binds a layout whose LinearLayout root contains a content LinearLayout, a ProgressBar and a
 * WebView. bind looks the three children up in that order and builds the binding, or throws naming
 * the first absent id. No inflate helper is present, so callers inflate the layout themselves and
 * pass its root.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class FragmentWebViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    public FragmentWebViewBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull LinearLayout contentLayout,
                                  @NonNull ProgressBar progressBar,
                                  @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentWebViewBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out here with id left at that child's id. For example, a layout
        // lacking only the WebView reports webView.
        missingId: {
            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = (WebView) rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentWebViewBinding((LinearLayout) rootView, contentLayout, progressBar, webView);
        }
        // The full resource name of the missing id is built into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
