/*
 * Satisfies the ViewBinding interface through a getRoot override alone, with no view fields,
 * constructor or bind method.
 */
package com.mitara.slms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewChoiceItemSingleChoiceBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

}
