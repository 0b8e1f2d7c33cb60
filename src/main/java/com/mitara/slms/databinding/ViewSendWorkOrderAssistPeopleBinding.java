/*
 * Binds an assist people row rooted in a ConstraintLayout. inflate builds the layout and
 * optionally attaches it, and bind checks a people chooser view, a name text view and a divider by
 * id before constructing the binding. The title view is not checked by bind; the constructor looks
 * it up from the root by its id.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.people.ChoicePeopleView;

public final class ViewSendWorkOrderAssistPeopleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ChoicePeopleView choicePeopleView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final View dividerView;

    @NonNull
  public final TextView tvTitle;

  public ViewSendWorkOrderAssistPeopleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChoicePeopleView choicePeopleView, @NonNull TextView nameView,
            @NonNull View dividerView) {
    // tvTitle is outside bind's missing-id checks, so the field holds whatever findViewById
    // returns for that id.
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.rootView = rootView;
        this.choicePeopleView = choicePeopleView;
        this.nameView = nameView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ViewSendWorkOrderAssistPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendWorkOrderAssistPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so its layout params apply; attaching follows
    // if asked for, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_send_work_order_assist_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendWorkOrderAssistPeopleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed one is named in the message below.
    missingId: {
      id = R.id.choicePeopleView;
      ChoicePeopleView choicePeopleView = (ChoicePeopleView) rootView.findViewById(id);
      if (choicePeopleView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ViewSendWorkOrderAssistPeopleBinding((ConstraintLayout) rootView, choicePeopleView, nameView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
