/*
 * Binds view_service_report_process_people, a LinearLayout root with two ChoicePeopleView pickers,
 * two text views and two dividers, all six required by bind. inflate creates the layout and passes
 * it to bind, which throws a NullPointerException naming the first id it cannot find. The binding
 * keeps each picker under two names and each divider under one.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.people.ChoicePeopleView;

public final class ViewServiceReportProcessPeopleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChoicePeopleView firstPeople;

  @NonNull
  public final ChoicePeopleView secondPeople;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final ChoicePeopleView handlerView;

  @NonNull
  public final ChoicePeopleView assistantView;

  /**
   * firstText and secondText are received but stored in no field.
   */
  public ViewServiceReportProcessPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull ChoicePeopleView firstPeople, @NonNull ChoicePeopleView secondPeople,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull View firstDivider,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.firstPeople = firstPeople;
    this.secondPeople = secondPeople;
    // handlerView is firstPeople and assistantView is secondPeople; both names reach the same
    // picker.
    this.handlerView = firstPeople;
    this.assistantView = secondPeople;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceReportProcessPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceReportProcessPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is the addView step below.
    View root = inflater.inflate(R.layout.view_service_report_process_people, parent, false);
    // True with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceReportProcessPeopleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a missing secondText leaves it set to that id.
    int id;
    missingId: {
      id = R.id.firstPeople;
      ChoicePeopleView firstPeople = (ChoicePeopleView) rootView.findViewById(id);
      if (firstPeople == null) {
        break missingId;
      }

      id = R.id.secondPeople;
      ChoicePeopleView secondPeople = (ChoicePeopleView) rootView.findViewById(id);
      if (secondPeople == null) {
        break missingId;
      }

      // The text views must exist for bind to succeed even though the binding keeps no field for
      // them.
      id = R.id.firstText;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      return new ViewServiceReportProcessPeopleBinding((LinearLayout) rootView, firstPeople, secondPeople, firstText, secondText, firstDivider, secondDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
