package com.mitara.slms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so only getRoot is available on it.
 */
public final class LayoutTestBinding implements ViewBinding {

    // This binding holds no views, so there is no root to return.
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
