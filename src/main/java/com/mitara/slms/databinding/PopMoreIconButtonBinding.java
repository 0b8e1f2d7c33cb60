/*
 * Binds an icon-button popup whose root is a ConstraintLayout. bind casts the root first, then
 * requires a content ConstraintLayout, a Flow and a text LinearLayout by ID, and throws
 * NullPointerException with the first missing ID's name. The constructor stores the Flow twice, as
 * iconFlow and flow, so both names refer to one helper.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class PopMoreIconButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Flow iconFlow;

    @NonNull
    public final Flow flow;

    /**
     * Only assigns fields. The root and content layout are stored once each, and the Flow is
     * stored twice.
     */
    public PopMoreIconButtonBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Flow iconFlow,
            @NonNull LinearLayout textLayout
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconFlow = iconFlow;
        this.flow = iconFlow;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopMoreIconButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of the wrong type throws
            // ClassCastException even when every child exists.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // id is set before each lookup, so a break leaves it on the ID that was not found.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // The Flow helper is found by R.id.flow and stored as iconFlow and flow.
            id = R.id.flow;
            Flow iconFlow = (Flow) rootView.findViewById(id);
            if (iconFlow == null) {
                break missingId;
            }

            id = R.id.text_layout;
            LinearLayout textLayout = (LinearLayout) rootView.findViewById(id);
            if (textLayout == null) {
                break missingId;
            }

            return new PopMoreIconButtonBinding(rootLayout, contentLayout, iconFlow, textLayout);
        }
        // Reached only through a break; the message names the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
