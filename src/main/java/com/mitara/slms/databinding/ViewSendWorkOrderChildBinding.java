/*
 * Binds a send-work-order child block. inflate builds the layout and optionally attaches it, and
 * bind finds a controller view, two layouts and five text views by id, throwing on the first one
 * missing. The text views are stored as firstTextView to fifthTextView in the order title, delete,
 * address, contact, phone, and tvTitle is the same view as firstTextView. Only this three-argument
 * inflate exists, so callers always pass a parent, which may be null when not attaching.
 */
package com.mitara.slms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.dc.DCCommonSendWorkOrderController;

public final class ViewSendWorkOrderChildBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The controller is a View subclass found by id in the layout like the other views.
     */
    @NonNull
    public final DCCommonSendWorkOrderController controller;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final TextView tvTitle;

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

    public ViewSendWorkOrderChildBinding(@NonNull LinearLayout rootView,
            @NonNull DCCommonSendWorkOrderController controller, @NonNull LinearLayout topLayout,
            @NonNull LinearLayout timeLayout, @NonNull TextView firstTextView,
            @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
            @NonNull TextView fourthTextView, @NonNull TextView fifthTextView) {
        this.rootView = rootView;
        this.controller = controller;
        this.topLayout = topLayout;
        this.timeLayout = timeLayout;
        // tvTitle and firstTextView hold the one view from the tvTitle id.
        this.tvTitle = firstTextView;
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

    @NonNull
    public static ViewSendWorkOrderChildBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so its layout params apply; bind then runs on
        // the new root whether or not it was added.
        View root = inflater.inflate(R.layout.view_send_work_order_child, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSendWorkOrderChildBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is set before its lookup, so a break leaves the missing view's id for the
            // message.
            id = R.id.controller;
            DCCommonSendWorkOrderController controller = rootView.findViewById(id);
            if (controller == null) {
                break missingId;
            }
            id = R.id.topLayout;
            LinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }
            id = R.id.timeLayout;
            LinearLayout timeLayout = rootView.findViewById(id);
            if (timeLayout == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            // tvDelete, tvAddress, tvContact and tvPhone become the second through fifth text
            // views, in that order.
            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }
            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }
            id = R.id.tvContact;
            TextView tvContact = rootView.findViewById(id);
            if (tvContact == null) {
                break missingId;
            }
            id = R.id.tvPhone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }
            // The root cast throws ClassCastException unless the root is a LinearLayout.
            return new ViewSendWorkOrderChildBinding((LinearLayout) rootView, controller, topLayout,
                    timeLayout, tvTitle, tvDelete, tvAddress, tvContact, tvPhone);
        }
        // The exception names the first missing id by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
