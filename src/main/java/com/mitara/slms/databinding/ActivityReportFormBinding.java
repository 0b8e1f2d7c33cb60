/*
 * Binds a report screen inside a ScrollView: three linear layouts plus date and title texts. bind
 * finds five views in order, stops with a NullPointerException naming the first id missing, and
 * otherwise passes them to the constructor, which stores all of them.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

public final class ActivityReportFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView titleText;

  public ActivityReportFormBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout chartLayout, @NonNull LinearLayout listLayout,
      @NonNull LinearLayout mainLayout, @NonNull TextView dateText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.chartLayout = chartLayout;
    this.listLayout = listLayout;
    this.mainLayout = mainLayout;
    this.dateText = dateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names do not match the layout ids: linearLayout2 becomes chartLayout, linearLayout1
      // listLayout, linearLayout mainLayout, tvDataMsg dateText and tvTitle titleText, so search
      // the layout by these ids, not by the field names.
      id = R.id.linearLayout2;
      LinearLayout chartLayout = (LinearLayout) rootView.findViewById(id);
      if (chartLayout == null) {
        break missingId;
      }
      id = R.id.linearLayout1;
      LinearLayout listLayout = (LinearLayout) rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      LinearLayout mainLayout = (LinearLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }
      id = R.id.tvDataMsg;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      // The three LinearLayout arguments share a type, so their order here, chart then list then
      // main, is the only thing tying each one to its field.
      return new ActivityReportFormBinding((ScrollView) rootView, chartLayout, listLayout,
          mainLayout, dateText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
