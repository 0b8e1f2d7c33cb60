package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds a TagFlowLayout and a title text next to the linear-layout root that getRoot returns.
 */
public final class PopSelectSceneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TagFlowLayout sceneTagLayout;

    @NonNull
    public final TextView titleText;

    public PopSelectSceneBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TagFlowLayout sceneTagLayout,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.sceneTagLayout = sceneTagLayout;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
