package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.SwitchView;
import com.mitara.slms.view.comment.CommentInputView;
import com.mitara.slms.view.file.FileChoiceView;

/**
 * Binding for the comment screen. All eight arguments are stored, so every view passed in can be
 * reached through a field.
 */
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
     * The first three arguments are all LinearLayouts, and countText and titleText are adjacent
     * TextViews. A slip in the order compiles but wires the wrong view.
     */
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
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
