/*
 * Binds a general-purpose dialog: a FrameLayout root holding a CardView, an inner content frame, a
 * title, a body text, and left and right button texts. bind casts the root first, then requires
 * six child IDs in order and throws on the first one missing. Every found view is stored in a
 * field of the same name, so nothing that is looked up is thrown away.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class DialogCommonUseBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvText;
    /**
     * Left and right button labels. The binding attaches no listeners, so the caller sets up the
     * clicks.
     */
    @NonNull
    public final TextView tvLeftBtn;
    @NonNull
    public final TextView tvRightBtn;

    public DialogCommonUseBinding(@NonNull FrameLayout rootFrame,
            @NonNull CardView cardView,
            @NonNull FrameLayout contentFrame,
            @NonNull TextView tvTitle,
            @NonNull TextView tvText,
            @NonNull TextView tvLeftBtn,
            @NonNull TextView tvRightBtn) {
        this.rootFrame = rootFrame;
        this.cardView = cardView;
        this.contentFrame = contentFrame;
        this.tvTitle = tvTitle;
        this.tvText = tvText;
        this.tvLeftBtn = tvLeftBtn;
        this.tvRightBtn = tvRightBtn;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootFrame;
    }

    @NonNull
    public static DialogCommonUseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException instead of the missing-view error.
            FrameLayout rootFrame = (FrameLayout) rootView;
            // Each lookup sets id first, so a break leaves id naming the view that was absent.
            id = R.id.cardView;
            CardView cardView = (CardView) rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.contentFrame;
            FrameLayout contentFrame = (FrameLayout) rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvText;
            TextView tvText = (TextView) rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }
            id = R.id.tvLeftBtn;
            TextView tvLeftBtn = (TextView) rootView.findViewById(id);
            if (tvLeftBtn == null) {
                break missingId;
            }
            id = R.id.tvRightBtn;
            TextView tvRightBtn = (TextView) rootView.findViewById(id);
            if (tvRightBtn == null) {
                break missingId;
            }
            return new DialogCommonUseBinding(rootFrame, cardView, contentFrame, tvTitle, tvText, tvLeftBtn, tvRightBtn);
        }
        // For example, if tvLeftBtn is missing, the block exits after the title and text were
        // found, and the message names tvLeftBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
