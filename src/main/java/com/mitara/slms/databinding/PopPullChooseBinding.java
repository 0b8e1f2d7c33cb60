/*
 * Binds a pull-down choice popup with a LinearLayout root. bind casts the root and looks up an
 * included list layout, a title and a divider by ID, wrapping the include in a
 * LayoutCommonRvBinding. It throws NullPointerException naming the first ID it cannot find. The
 * constructor also stores each value under a second name: tvTitle, vLien and rv.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class PopPullChooseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LayoutCommonRvBinding listBinding;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLien;

    @NonNull
    public final LayoutCommonRvBinding rv;

    public PopPullChooseBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LayoutCommonRvBinding listBinding,
            @NonNull TextView titleText,
            @NonNull View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.listBinding = listBinding;
        this.titleText = titleText;
        this.dividerView = dividerView;
        // The aliases come from the same arguments, so tvTitle is titleText, vLien is dividerView
        // and rv is listBinding.
        this.tvTitle = titleText;
        this.vLien = dividerView;
        this.rv = listBinding;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopPullChooseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before the lookups, so a root of the wrong type fails with
            // ClassCastException before any missing child is reported.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // id is updated before each lookup, so after a break it names the missing view.
            id = R.id.rv;
            View rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }
            // The included view is wrapped in its own binding as soon as it is found, before the
            // title is searched.
            LayoutCommonRvBinding listBinding = LayoutCommonRvBinding.bind(rv);

            id = R.id.tvTitle;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
              break missingId;
            }

            // The divider is found by R.id.vLien and passed as dividerView.
            id = R.id.vLien;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
              break missingId;
            }


            return new PopPullChooseBinding(rootLayout, listBinding, titleText, dividerView);
        }
        // Reached only through a break; the message names the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
