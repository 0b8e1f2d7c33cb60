/*
 * Binds a bottom list popup whose root is a LinearLayout. bind looks up an included list layout,
 * two TextViews and a divider by ID. It wraps the include in its own LayoutCommonRvBinding and
 * throws NullPointerException naming the first ID it cannot find. The constructor stores each
 * value under two names: tvTitle is confirmText, tvCancel is cancelText and includeRv is
 * listLayout.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

public final class PopBottomListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * A nested binding for the included layout, not a View.
     */
    @NonNull
    public final LayoutCommonRvBinding listLayout;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final LayoutCommonRvBinding includeRv;

    public PopBottomListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LayoutCommonRvBinding listLayout,
            @NonNull TextView confirmText,
            @NonNull TextView cancelText,
            @NonNull View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.listLayout = listLayout;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.dividerView = dividerView;
        // tvTitle and confirmText share one argument, which bind fills from R.id.tvTitle.
        this.tvTitle = confirmText;
        this.tvCancel = cancelText;
        this.includeRv = listLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopBottomListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it on the missing ID.
            id = R.id.includeRv;
            View includeRv = rootView.findViewById(id);
            if (includeRv == null) {
                break missingId;
            }
            // The included view is wrapped in its own binding right after it is found, before
            // tvTitle is looked up.
            LayoutCommonRvBinding binding_includeRv = LayoutCommonRvBinding.bind(includeRv);

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // The divider is found by R.id.v_lien and stored as dividerView.
            id = R.id.v_lien;
            View vLien = rootView.findViewById(id);
            if (vLien == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, and the views go in the constructor's parameter
            // order.
            return new PopBottomListBinding((LinearLayout) rootView, binding_includeRv, tvTitle, tvCancel, vLien);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
