/*
 * Minimal ViewBinding with no views. getRoot returns null, and there is no bind or inflate.
 */
package com.mitara.slms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCheckAppUpdateBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
