/*
 * Binds the views of a version-update popup rooted at a LinearLayout. bind looks up five text
 * views by their snake_case ids in order, stops at the first absent one with an exception, and
 * otherwise passes the views by position to the constructor. The constructor stores each view
 * twice, under a numbered name and under a name that matches its id.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class PopupVersionUpdateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView tvCancelButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateNow;

  @NonNull
  public final TextView tvUpgradeFeature;

  @NonNull
  public final TextView tvUpgradeInfo;

  public PopupVersionUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    // Aliases follow the argument order from bind: first is the cancel button, second the title,
    // third the update-now view, fourth the feature text and fifth the info text.
    this.tvCancelButton = firstTextView;
    this.tvTitle = secondTextView;
    this.tvUpdateNow = thirdTextView;
    this.tvUpgradeFeature = fourthTextView;
    this.tvUpgradeInfo = fifthTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVersionUpdateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are snake_case here while the fields are camelCase. Renaming an id in the layout needs
      // the matching change in these lookups.
      id = R.id.tv_cancel_button;
      TextView tvCancelButton = (TextView) rootView.findViewById(id);
      if (tvCancelButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView tvUpdateNow = (TextView) rootView.findViewById(id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_feature;
      TextView tvUpgradeFeature = (TextView) rootView.findViewById(id);
      if (tvUpgradeFeature == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_info;
      TextView tvUpgradeInfo = (TextView) rootView.findViewById(id);
      if (tvUpgradeInfo == null) {
        break missingId;
      }

      // The argument order must match the constructor, because swapping two arguments would attach
      // the aliases to the wrong views.
      return new PopupVersionUpdateLayoutBinding((LinearLayout) rootView, tvCancelButton, tvTitle,
          tvUpdateNow, tvUpgradeFeature, tvUpgradeInfo);
    }
    // Reached only through a break, with id still holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
