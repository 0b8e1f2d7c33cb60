/*
 * Binds a scene-selection popup under a LinearLayout root. bind requires a TagFlowLayout under
 * R.id.tagFlowLayout and a title under R.id.tvTitle, and throws NullPointerException naming the
 * first one missing. The constructor stores both views twice, so tagFlowLayout is sceneTagLayout
 * and tvTitle is titleText.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopSelectSceneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TagFlowLayout sceneTagLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TagFlowLayout tagFlowLayout;

    @NonNull
    public final TextView tvTitle;

    public PopSelectSceneBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TagFlowLayout sceneTagLayout,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.sceneTagLayout = sceneTagLayout;
        this.titleText = titleText;
        // The aliases are set from the same arguments, so changes through either name reach the
        // same view.
        this.tagFlowLayout = sceneTagLayout;
        this.tvTitle = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopSelectSceneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it holds the ID that was not found.
            id = R.id.tagFlowLayout;
            TagFlowLayout tagFlowLayout = (TagFlowLayout) rootView.findViewById(id);
            if (tagFlowLayout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The tag layout is passed as sceneTagLayout and the title as titleText; the root is
            // cast to LinearLayout.
            return new PopSelectSceneBinding((LinearLayout) rootView, tagFlowLayout, tvTitle);
        }
        // Turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
