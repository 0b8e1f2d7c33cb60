package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;

/**
 * getRoot is declared before the fields here. It returns rootFrame, which the constructor assigns.
 */
public final class DialogEditMineAppModuleBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootFrame;
    }

    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Both lists are LayoutCommonRvBinding instances, so the third and fourth constructor
     * arguments differ only by order.
     */
    @NonNull
    public final LayoutCommonRvBinding firstRecyclerBinding;
    @NonNull
    public final LayoutCommonRvBinding secondRecyclerBinding;

    @NonNull
    public final RShapeTextView shapeTextView;

    public DialogEditMineAppModuleBinding(@NonNull FrameLayout rootFrame,
            @NonNull RShapeTextView shapeTextView,
            @NonNull LayoutCommonRvBinding firstRecyclerBinding,
            @NonNull LayoutCommonRvBinding secondRecyclerBinding) {
        this.rootFrame = rootFrame;
        this.shapeTextView = shapeTextView;
        this.firstRecyclerBinding = firstRecyclerBinding;
        this.secondRecyclerBinding = secondRecyclerBinding;

    }

}
