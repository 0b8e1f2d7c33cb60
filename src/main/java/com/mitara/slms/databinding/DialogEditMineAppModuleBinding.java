/*
 * Binds a FrameLayout dialog with an RShapeTextView and two included lists, each wrapped in its
 * own LayoutCommonRvBinding. bind checks the text view and both include roots before binding
 * either include, so a missing include is reported by this class's message. The nested bindings
 * are created only in the final constructor call.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;

public final class DialogEditMineAppModuleBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootFrame;
    }

    @NonNull
    public final FrameLayout rootFrame;
    /**
     * The selected and unselected lists share one binding type. They are found under
     * R.id.rvSelected and R.id.rvUnselected.
     */
    @NonNull
    public final LayoutCommonRvBinding rvSelected;
    @NonNull
    public final LayoutCommonRvBinding rvUnselected;

    @NonNull
    public final RShapeTextView shapeTextView;

    public DialogEditMineAppModuleBinding(@NonNull FrameLayout rootFrame,
            @NonNull RShapeTextView shapeTextView,
            @NonNull LayoutCommonRvBinding rvSelected,
            @NonNull LayoutCommonRvBinding rvUnselected) {
        this.rootFrame = rootFrame;
        this.shapeTextView = shapeTextView;
        this.rvSelected = rvSelected;
        this.rvUnselected = rvUnselected;

    }

    @NonNull
    public static DialogEditMineAppModuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            FrameLayout rootFrame = (FrameLayout) rootView;
            id = R.id.shapeTextView;
            RShapeTextView shapeTextView = (RShapeTextView) rootView.findViewById(id);
            if (shapeTextView == null) {
                break missingId;
            }
            id = R.id.rvSelected;
            View rvSelectedView = rootView.findViewById(id);
            if (rvSelectedView == null) {
                break missingId;
            }
            id = R.id.rvUnselected;
            View rvUnselectedView = rootView.findViewById(id);
            if (rvUnselectedView == null) {
                break missingId;
            }
            // LayoutCommonRvBinding.bind runs twice here, once for each include. Anything it
            // throws comes out of this call, not from the message below.
            return new DialogEditMineAppModuleBinding(rootFrame, shapeTextView, LayoutCommonRvBinding.bind(rvSelectedView), LayoutCommonRvBinding.bind(rvUnselectedView));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
