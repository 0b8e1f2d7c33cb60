package com.mitara.slms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so callers get nothing from it but getRoot.
 */
public final class PopMoreBinding implements ViewBinding {

    // This binding holds no views, so there is no root to return.
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
