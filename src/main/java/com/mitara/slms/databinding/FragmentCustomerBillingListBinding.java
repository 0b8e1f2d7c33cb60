/*
 * Implements ViewBinding around a single public, non-final rootLayout field that callers assign
 * directly, since no constructor or bind method here sets it; getRoot returns it.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 列表
 */
public final class FragmentCustomerBillingListBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
