package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.dc.DCCommonSendWorkOrderController;

/**
 * Holds a DCCommonSendWorkOrderController and five TextViews under a LinearLayout root. The
 * controller is kept like any other field reference.
 */
public final class ViewSendWorkOrderChildBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DCCommonSendWorkOrderController controller;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    /**
     * The five TextViews are assigned by position. A swapped pair compiles but binds the wrong
     * label.
     */
    public ViewSendWorkOrderChildBinding(@NonNull LinearLayout rootView,
            @NonNull DCCommonSendWorkOrderController controller, @NonNull LinearLayout topLayout,
            @NonNull LinearLayout timeLayout, @NonNull TextView firstTextView,
            @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
            @NonNull TextView fourthTextView, @NonNull TextView fifthTextView) {
        this.rootView = rootView;
        this.controller = controller;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
