/*
 * Binds a form screen whose root is a ScrollView holding a form controller and a LinearLayout
 * container. bind requires both IDs, checking the controller before the container, and throws with
 * the name of the first one missing. The constructor keeps the root and the controller.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.mitara.slms.ui.customForm.dc.DCCustomFormController;

/**
 * 表单内容
 */
public final class FragmentCustomFormInfoBinding implements ViewBinding {

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final DCCustomFormController controller;

    public FragmentCustomFormInfoBinding(
            @NonNull ScrollView scrollView,
            @NonNull DCCustomFormController controller,
            @NonNull LinearLayout container) {
        this.scrollView = scrollView;
        this.controller = controller;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root returned here is the ScrollView itself, so callers that attach it get the
        // scrolling wrapper, not the inner container.
        return scrollView;
    }


    @NonNull
    public static FragmentCustomFormInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.controller;
            DCCustomFormController controller = (DCCustomFormController) rootView.findViewById(id);
            if (controller == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = (LinearLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // A root that is not a ScrollView fails this cast with ClassCastException.
            return new FragmentCustomFormInfoBinding((ScrollView) rootView, controller, container);
        }
        // id holds whichever of the two IDs was last tried, which is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
