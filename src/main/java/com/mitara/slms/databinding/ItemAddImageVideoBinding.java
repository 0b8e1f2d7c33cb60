package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 添加图片、添加视频
 */
public final class ItemAddImageVideoBinding implements ViewBinding {

    /**
     * Item for adding an image or a video. The whole item is the root ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    public ItemAddImageVideoBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull ImageView imageView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    /**
     * Returns the root, not the image view.
     */
    @Override
    public @NonNull
    View getRoot() {
        return this.rootLayout;
    }

}
