/*
 * Holds the views of a comment form under a LinearLayout root: a switch, a count text, a second
 * text, a comment input, a file chooser and two container layouts. bind loops over an id array
 * instead of a labelled block and throws on the first id that findViewById cannot resolve. It then
 * casts each array slot to the matching constructor parameter type. Every view is reachable under
 * two field names.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.mitara.slms.view.SwitchView;
import com.mitara.slms.view.comment.CommentInputView;
import com.mitara.slms.view.file.FileChoiceView;

public final class ActivityCommentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final SwitchView switchView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CommentInputView commentInputView;

    @NonNull
    public final FileChoiceView fileChoiceView;

    /**
     * The six fields from here down are second names for the views above. viewCommentInput is
     * commentInputView, viewFileChoice is fileChoiceView, tvNum is countText, tvDelete is
     * titleText, deleteLayout is actionLayout and llVisible is contentLayout.
     */
    @NonNull
    public final CommentInputView viewCommentInput;

    @NonNull
    public final FileChoiceView viewFileChoice;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final LinearLayout deleteLayout;

    @NonNull
    public final LinearLayout llVisible;

    public ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout actionLayout, @NonNull SwitchView switchView,
            @NonNull TextView countText, @NonNull TextView titleText,
            @NonNull CommentInputView commentInputView, @NonNull FileChoiceView fileChoiceView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.switchView = switchView;
        this.countText = countText;
        this.titleText = titleText;
        this.commentInputView = commentInputView;
        this.fileChoiceView = fileChoiceView;
        this.viewCommentInput = commentInputView;
        this.viewFileChoice = fileChoiceView;
        this.tvNum = countText;
        this.tvDelete = titleText;
        this.deleteLayout = actionLayout;
        this.llVisible = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull View rootView) {
        // Index order is the contract with the constructor call below. Slot 0, under
        // R.id.llVisible, becomes contentLayout; slot 1, under R.id.deleteLayout, becomes
        // actionLayout; and so on up to slot 6, under R.id.viewFileChoice, which becomes
        // fileChoiceView. Inserting an id shifts every later cast.
        int[] ids = {R.id.llVisible, R.id.deleteLayout, R.id.switchView, R.id.tvNum, R.id.tvDelete, R.id.viewCommentInput, R.id.viewFileChoice};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // Thrown inside the loop, so ids after the missing one are never looked up.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Casts happen only after all seven lookups succeed, so a view of the wrong class throws
        // ClassCastException here rather than at lookup.
        return new ActivityCommentBinding((LinearLayout) rootView, (LinearLayout) views[0], (LinearLayout) views[1], (SwitchView) views[2], (TextView) views[3], (TextView) views[4], (CommentInputView) views[5], (FileChoiceView) views[6]);
    }
}
