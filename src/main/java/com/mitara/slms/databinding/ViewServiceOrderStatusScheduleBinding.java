/*
 * Binds a status schedule row whose LinearLayout root holds seven icons, two LinearLayouts, five
 * text views and seven dividers. bind is the only factory; it checks twenty-one ids in a fixed
 * order, throwing a NullPointerException with the resource name of the first absent one, and
 * otherwise passes every found view to the constructor. The constructor stores the first four
 * icons, both layouts, all texts and all dividers under positional names, then stores several of
 * them again under names taken from their layout ids, so one view can be reachable through up to
 * three fields.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ViewServiceOrderStatusScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final View seventhDivider;

  /** The secondIcon view, under its layout id. */
  @NonNull
  public final ImageView iv1;

  /** The thirdIcon view, under its layout id. */
  @NonNull
  public final ImageView iv2;

  /** The fourthIcon view, under its layout id. */
  @NonNull
  public final ImageView iv3;

  /** The firstLayout view, under its layout id. */
  @NonNull
  public final LinearLayout linearLayout1;

  /** The secondLayout view, under its layout id. */
  @NonNull
  public final LinearLayout linearLayout2;

  /** The firstText view, under its layout id. */
  @NonNull
  public final TextView tvTitle;

  /** The firstText view, under its layout id. */
  @NonNull
  public final TextView statusText;

  /** The firstText view, under its layout id. */
  @NonNull
  public final TextView tvStatus;

  /** The thirdText view, under its layout id. */
  @NonNull
  public final TextView tv;

  /** The fifthText view, under its layout id. */
  @NonNull
  public final TextView tv2;

  /**
   * Receives all seven icons but keeps only the first four.
   */
  public ViewServiceOrderStatusScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon, @NonNull ImageView sixthIcon,
      @NonNull ImageView seventhIcon, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull View fourthDivider, @NonNull View fifthDivider, @NonNull View sixthDivider,
      @NonNull View seventhDivider) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.sixthDivider = sixthDivider;
    this.seventhDivider = seventhDivider;
    // iv1, iv2 and iv3 repeat secondIcon, thirdIcon and fourthIcon; firstIcon has no second name.
    this.iv1 = secondIcon;
    this.iv2 = thirdIcon;
    this.iv3 = fourthIcon;
    this.linearLayout1 = firstLayout;
    this.linearLayout2 = secondLayout;
    // tvTitle, statusText and tvStatus all receive firstText, so text set through statusText is
    // what tvTitle shows; secondText and fourthText get no second name.
    this.tvTitle = firstText;
    this.statusText = firstText;
    this.tvStatus = firstText;
    // tv and tv2 map to thirdText and fifthText, matching the ids those views were found under.
    this.tv = thirdText;
    this.tv2 = fifthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ViewServiceOrderStatusScheduleBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; a tree that has every view except sixthIcon breaks on
    // the sixth lookup and reports sixthIcon's name.
    int id;
    missingId: {
      // Only the first icon is found by a positional id; the next three use iv1, iv2 and iv3.
      id = R.id.firstIcon;
      // The result type comes from the variable; a view of another class throws ClassCastException
      // at this assignment.
      ImageView firstIcon = rootView.findViewById(id);
      if (firstIcon == null) {
        break missingId;
      }
      id = R.id.iv1;
      ImageView secondIcon = rootView.findViewById(id);
      if (secondIcon == null) {
        break missingId;
      }
      id = R.id.iv2;
      ImageView thirdIcon = rootView.findViewById(id);
      if (thirdIcon == null) {
        break missingId;
      }
      id = R.id.iv3;
      ImageView fourthIcon = rootView.findViewById(id);
      if (fourthIcon == null) {
        break missingId;
      }
      // These three icons must exist for binding to succeed, though the binding keeps no field for
      // them.
      id = R.id.fifthIcon;
      ImageView fifthIcon = rootView.findViewById(id);
      if (fifthIcon == null) {
        break missingId;
      }
      id = R.id.sixthIcon;
      ImageView sixthIcon = rootView.findViewById(id);
      if (sixthIcon == null) {
        break missingId;
      }
      id = R.id.seventhIcon;
      ImageView seventhIcon = rootView.findViewById(id);
      if (seventhIcon == null) {
        break missingId;
      }
      // The two layouts come from the linearLayout1 and linearLayout2 ids.
      id = R.id.linearLayout1;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }
      id = R.id.linearLayout2;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }
      // Text ids are not in position order: secondText is found by tv1, thirdText by tv,
      // fourthText by tv3 and fifthText by tv2.
      id = R.id.tvTitle;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.tv1;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.tv;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }
      id = R.id.tv3;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }
      id = R.id.tv2;
      TextView fifthText = rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }
      // Dividers are plain Views, so any view class under these ids is accepted.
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
      id = R.id.thirdDivider;
      View thirdDivider = rootView.findViewById(id);
      if (thirdDivider == null) {
        break missingId;
      }
      id = R.id.fourthDivider;
      View fourthDivider = rootView.findViewById(id);
      if (fourthDivider == null) {
        break missingId;
      }
      id = R.id.fifthDivider;
      View fifthDivider = rootView.findViewById(id);
      if (fifthDivider == null) {
        break missingId;
      }
      id = R.id.sixthDivider;
      View sixthDivider = rootView.findViewById(id);
      if (sixthDivider == null) {
        break missingId;
      }
      id = R.id.seventhDivider;
      View seventhDivider = rootView.findViewById(id);
      if (seventhDivider == null) {
        break missingId;
      }
      // Argument order must match the constructor's parameters exactly; swapping two views of the
      // same type would compile yet bind the wrong widgets.
      return new ViewServiceOrderStatusScheduleBinding((LinearLayout) rootView, firstIcon, secondIcon, thirdIcon, fourthIcon, fifthIcon, sixthIcon, seventhIcon, firstLayout, secondLayout, firstText, secondText, thirdText, fourthText, fifthText, firstDivider, secondDivider, thirdDivider, fourthDivider, fifthDivider, sixthDivider, seventhDivider);
    }
    // Reached only after a break, so id is the unresolved one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
