/*
 * Binds a layout with a LinearLayout root holding a checkbox, a FrameLayout, an inner LinearLayout
 * and a title label. bind looks up four required ids in order and passes the views to the
 * constructor. The constructor stores each view and gives three of them a second name. A null
 * lookup leaves the labeled block and becomes a NullPointerException that names the missing id.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ViewDynamicGroupCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout groupLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CheckBox checkboxSwitchList;

    @NonNull
    public final LinearLayout llSwitchList;

    @NonNull
    public final TextView tvTitle;

    /**
     * checkBox and checkboxSwitchList, groupLayout and llSwitchList, and titleText and tvTitle
     * each refer to one view; contentFrame has no second name.
     */
    public ViewDynamicGroupCardBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
                                       @NonNull FrameLayout contentFrame,
                                       @NonNull LinearLayout groupLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.contentFrame = contentFrame;
        this.groupLayout = groupLayout;
        this.titleText = titleText;
        this.checkboxSwitchList = checkBox;
        this.llSwitchList = groupLayout;
        this.tvTitle = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDynamicGroupCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The looked-up ids use underscore spellings while the fields use camel case; for
            // instance, checkboxSwitchList holds the view with id checkbox_switch_list.
            id = R.id.checkbox_switch_list;
            CheckBox checkBox = (CheckBox) rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.content_frame;
            FrameLayout contentFrame = (FrameLayout) rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.ll_switch_list;
            LinearLayout groupLayout = (LinearLayout) rootView.findViewById(id);
            if (groupLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all four lookups return views; the root is then cast to
            // LinearLayout.
            return new ViewDynamicGroupCardBinding((LinearLayout) rootView, checkBox, contentFrame,
                    groupLayout, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
