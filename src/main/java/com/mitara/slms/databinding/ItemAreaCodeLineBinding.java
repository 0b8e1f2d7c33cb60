/*
 * Binds a LinearLayout root and three line views found by ids first_line, second_line and
 * third_line. bind checks them in that order and builds the binding, or throws naming the first
 * missing id. The lines are typed as plain View, so any view class is accepted under those ids.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ItemAreaCodeLineBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View firstLine;

    @NonNull
    public final View secondLine;

    @NonNull
    public final View thirdLine;

    public ItemAreaCodeLineBinding(@NonNull LinearLayout rootLayout,
                                   @NonNull View firstLine,
                                   @NonNull View secondLine,
                                   @NonNull View thirdLine) {
        this.rootLayout = rootLayout;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemAreaCodeLineBinding bind(@NonNull View rootView) {
        int id;
        // If second_line and third_line are both absent, the break after second_line means only
        // second_line appears in the message.
        missingId: {
            id = R.id.first_line;
            View firstLine = rootView.findViewById(id);
            if (firstLine == null) {
                break missingId;
            }

            id = R.id.second_line;
            View secondLine = rootView.findViewById(id);
            if (secondLine == null) {
                break missingId;
            }

            id = R.id.third_line;
            View thirdLine = rootView.findViewById(id);
            if (thirdLine == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemAreaCodeLineBinding((LinearLayout) rootView, firstLine, secondLine, thirdLine);
        }
        // The missing id's full resource name is appended to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
