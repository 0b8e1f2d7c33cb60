/*
 * Implements ViewBinding with no fields, constructor or bind method; getRoot is its only member.
 */
package com.mitara.slms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 视频监控
 */
public final class FragmentEquipmentRenriLiaListBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

}
