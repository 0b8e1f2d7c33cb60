/*
 * Binds a statistics panel whose LinearLayout root holds a check box, several LinearLayouts, three
 * SelectView pickers, four text views and a RatingStarView. bind is the only factory: it walks
 * thirteen ids in order, with the first absent one ending the walk in a NullPointerException that
 * names it, and then hands the found views to the constructor. The constructor stores each view
 * under its positional name and again under a second field named after its layout id, so both
 * names point to the same object. It also looks up llList by itself.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.mitara.slms.view.ratingStar.RatingStarView;
import com.mitara.view.select.SelectView;

public final class ViewServiceOrderStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final SelectView firstSelect;

  @NonNull
  public final SelectView secondSelect;

  @NonNull
  public final SelectView thirdSelect;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final RatingStarView ratingStar;

  /** The firstSelect view, under its layout id. */
  @NonNull
  public final SelectView svFitting;

  /** The secondSelect view, under its layout id. */
  @NonNull
  public final SelectView svFee;

  /** The thirdSelect view, under its layout id. */
  @NonNull
  public final SelectView svContract;

  /** The firstText view, under its layout id. */
  @NonNull
  public final TextView tvDuration;

  /** The secondText view, under its layout id. */
  @NonNull
  public final TextView tvDuration1;

  /** The thirdText view, under its layout id. */
  @NonNull
  public final TextView tvDuration2;

  /** The fourthText view, under its layout id. */
  @NonNull
  public final TextView tvRatingStar;

  /** The service reports, one select each. */
  @NonNull
  public final LinearLayout llList;

  /**
   * Parameters arrive in bind's lookup order; containerLayout is taken but kept in no field.
   */
  public ViewServiceOrderStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull SelectView firstSelect, @NonNull SelectView secondSelect,
      @NonNull SelectView thirdSelect, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull RatingStarView ratingStar) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstSelect = firstSelect;
    this.secondSelect = secondSelect;
    this.thirdSelect = thirdSelect;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.ratingStar = ratingStar;
    this.svFitting = firstSelect;
    this.svFee = secondSelect;
    this.svContract = thirdSelect;
    // Aliases share one object: calling setText on tvDuration changes the same TextView that
    // firstText refers to.
    this.tvDuration = firstText;
    this.tvDuration1 = secondText;
    this.tvDuration2 = thirdText;
    this.tvRatingStar = fourthText;
    // llList is found here rather than in bind, so bind's missing-id check does not cover it;
    // findViewById yields null when the tree has no llList.
    this.llList = rootView.findViewById(R.id.llList);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceOrderStatisticsBinding bind(@NonNull View rootView) {
    // After a break, id still holds the failing lookup's value, e.g. R.id.svFee when the tree has
    // svFitting but not svFee.
    int id;
    missingId: {
      id = R.id.checkBox;
      // No explicit cast: the target type is inferred from the variable, and a view of another
      // class still fails with ClassCastException at this assignment.
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }
      // A tree without containerLayout fails binding here, before the remaining views are checked.
      id = R.id.containerLayout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }
      id = R.id.firstLayout;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }
      id = R.id.secondLayout;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }
      id = R.id.thirdLayout;
      LinearLayout thirdLayout = rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }
      // The select views are located by their sv ids, not by positional names, and become
      // firstSelect, secondSelect and thirdSelect.
      id = R.id.svFitting;
      SelectView firstSelect = rootView.findViewById(id);
      if (firstSelect == null) {
        break missingId;
      }
      id = R.id.svFee;
      SelectView secondSelect = rootView.findViewById(id);
      if (secondSelect == null) {
        break missingId;
      }
      id = R.id.svContract;
      SelectView thirdSelect = rootView.findViewById(id);
      if (thirdSelect == null) {
        break missingId;
      }
      // The four text views likewise come from the tvDuration, tvDuration1, tvDuration2 and
      // tvRatingStar ids.
      id = R.id.tvDuration;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.tvDuration1;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.tvDuration2;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }
      id = R.id.tvRatingStar;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }
      id = R.id.ratingStar;
      RatingStarView ratingStar = rootView.findViewById(id);
      if (ratingStar == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new ViewServiceOrderStatisticsBinding((LinearLayout) rootView, checkBox, containerLayout, firstLayout, secondLayout, thirdLayout, firstSelect, secondSelect, thirdSelect, firstText, secondText, thirdText, fourthText, ratingStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
