package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.people.ChoicePeopleView;

/**
 * Holds a ChoicePeopleView, a name label and a divider under a ConstraintLayout root. It has the
 * same shape as ViewSendWorkOrderHostPeoplBinding.
 */
public final class ViewSendWorkOrderAssistPeopleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ChoicePeopleView choicePeopleView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final View dividerView;

    public ViewSendWorkOrderAssistPeopleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChoicePeopleView choicePeopleView, @NonNull TextView nameView,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.choicePeopleView = choicePeopleView;
        this.nameView = nameView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout passed in as rootView.
        return rootView;
    }
}
