/*
 * Wraps a public root LinearLayout and returns it from getRoot; it has no inflate or bind factory,
 * and its field is not final.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 公海合同
 */
public final class FragmentServicePoolBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootLayout;

    @Override
    public @NonNull
    View getRoot() {
        return this.rootLayout;
    }

}
