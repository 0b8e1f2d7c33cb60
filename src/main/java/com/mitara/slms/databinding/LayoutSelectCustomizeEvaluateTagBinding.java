package com.mitara.slms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields and no constructor of its own.
 */
public final class LayoutSelectCustomizeEvaluateTagBinding implements ViewBinding {

    // This binding holds no views, so there is no root to return.
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
