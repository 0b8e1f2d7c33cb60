/*
 * Binds a processing-results list row whose root is a LinearLayout holding a checkbox, an avatar,
 * four nested LinearLayouts, eight text views and a FileChoiceView. bind finds each child by
 * layout id in a fixed order inside a labelled block. The first lookup that returns null breaks
 * out, and the id variable, set just before that lookup, names the missing view in the thrown
 * NullPointerException. On success the constructor stores every view under a descriptive field,
 * and all but headerLayout again under a field named after its layout id.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.mitara.slms.view.file.FileChoiceView;

public final class ItemHasProcessingResultsBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final CheckBox checkBox;

/**
 * headerLayout is the only child kept under its descriptive name alone; no field is named after
 * R.id.headerLayout.
 */
@NonNull
public final LinearLayout headerLayout;

@NonNull
public final ShapeableImageView avatarImage;

@NonNull
public final LinearLayout infoLayout;

@NonNull
public final LinearLayout detailLayout;

@NonNull
public final LinearLayout resultLayout;

@NonNull
public final TextView titleText;

@NonNull
public final TextView timeText;

@NonNull
public final TextView statusText;

@NonNull
public final TextView nameText;

@NonNull
public final TextView codeText;

@NonNull
public final TextView quantityText;

@NonNull
public final TextView countText;

@NonNull
public final TextView remarkText;

@NonNull
public final FileChoiceView attachmentView;

/** The checkBox view, under its layout id. */
@NonNull
public final CheckBox checkbox;

/** The avatarImage view, under its layout id. */
@NonNull
public final ShapeableImageView ivHead;

/** The titleText view, under its layout id. */
@NonNull
public final TextView tvTitle;

/** The infoLayout view, under its layout id. */
@NonNull
public final LinearLayout ll;

/** The detailLayout view, under its layout id. */
@NonNull
public final LinearLayout ll1;

/** The resultLayout view, under its layout id. */
@NonNull
public final LinearLayout ll2;

/** The nameText view, under its layout id. */
@NonNull
public final TextView tvName;

/** The statusText view, under its layout id. */
@NonNull
public final TextView tv;

/** The codeText view, under its layout id. */
@NonNull
public final TextView tvName1;

/** The quantityText view, under its layout id. */
@NonNull
public final TextView tv1;

/** The countText view, under its layout id. */
@NonNull
public final TextView tvName2;

/** The remarkText view, under its layout id. */
@NonNull
public final TextView tv2;

/** The timeText view, under its layout id. */
@NonNull
public final TextView tv3;

/** The attachmentView view, under its layout id. */
@NonNull
public final FileChoiceView viewFileChoice;

/**
 * Takes the views in the same order that bind looks them up, so the fifteen children line up one
 * to one with the ids from checkbox through viewFileChoice. Eight TextView parameters sit side by
 * side, so swapping two of them compiles and puts text in the wrong view.
 */
public ItemHasProcessingResultsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
    @NonNull LinearLayout headerLayout, @NonNull ShapeableImageView avatarImage,
    @NonNull LinearLayout infoLayout, @NonNull LinearLayout detailLayout,
    @NonNull LinearLayout resultLayout, @NonNull TextView titleText, @NonNull TextView timeText,
    @NonNull TextView statusText, @NonNull TextView nameText, @NonNull TextView codeText,
    @NonNull TextView quantityText, @NonNull TextView countText, @NonNull TextView remarkText,
    @NonNull FileChoiceView attachmentView) {
  this.rootView = rootView;
  this.checkBox = checkBox;
  this.headerLayout = headerLayout;
  this.avatarImage = avatarImage;
  this.infoLayout = infoLayout;
  this.detailLayout = detailLayout;
  this.resultLayout = resultLayout;
  this.titleText = titleText;
  this.timeText = timeText;
  this.statusText = statusText;
  this.nameText = nameText;
  this.codeText = codeText;
  this.quantityText = quantityText;
  this.countText = countText;
  this.remarkText = remarkText;
  this.attachmentView = attachmentView;
  // Both fields of a pair hold one object, so a change made through tvName1 shows on codeText.
  // Editing only one of these assignments would split a pair across two views.
  this.checkbox = checkBox;
  this.ivHead = avatarImage;
  this.tvTitle = titleText;
  this.ll = infoLayout;
  this.ll1 = detailLayout;
  this.ll2 = resultLayout;
  this.tvName = nameText;
  this.tv = statusText;
  this.tvName1 = codeText;
  this.tv1 = quantityText;
  this.tvName2 = countText;
  this.tv2 = remarkText;
  this.tv3 = timeText;
  this.viewFileChoice = attachmentView;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}


@NonNull
public static ItemHasProcessingResultsBinding bind(@NonNull View rootView) {
  // Holds the id being looked up. It is assigned before each findViewById so that, after a break,
  // it still names the view that was not found.
  int id;
  // Each lookup below breaks out on null, which skips the return and falls through to the throw.
  // Any view added to the layout needs a matching id assignment, null check and constructor
  // argument here.
  missingId: {
    // R.id.checkbox, with a lower-case b, feeds both the checkBox field and its alias checkbox.
    id = R.id.checkbox;
    CheckBox checkBox = rootView.findViewById(id);
    if (checkBox == null) {
      break missingId;
    }
    id = R.id.headerLayout;
    LinearLayout headerLayout = rootView.findViewById(id);
    if (headerLayout == null) {
      break missingId;
    }
    id = R.id.ivHead;
    ShapeableImageView avatarImage = rootView.findViewById(id);
    if (avatarImage == null) {
      break missingId;
    }
    id = R.id.ll;
    LinearLayout infoLayout = rootView.findViewById(id);
    if (infoLayout == null) {
      break missingId;
    }
    id = R.id.ll1;
    LinearLayout detailLayout = rootView.findViewById(id);
    if (detailLayout == null) {
      break missingId;
    }
    id = R.id.ll2;
    LinearLayout resultLayout = rootView.findViewById(id);
    if (resultLayout == null) {
      break missingId;
    }
    id = R.id.tvTitle;
    TextView titleText = rootView.findViewById(id);
    if (titleText == null) {
      break missingId;
    }
    // R.id.tv3 is looked up right after tvTitle and becomes timeText, which is also exposed as
    // tv3.
    id = R.id.tv3;
    TextView timeText = rootView.findViewById(id);
    if (timeText == null) {
      break missingId;
    }
    id = R.id.tv;
    TextView statusText = rootView.findViewById(id);
    if (statusText == null) {
      break missingId;
    }
    id = R.id.tvName;
    TextView nameText = rootView.findViewById(id);
    if (nameText == null) {
      break missingId;
    }
    id = R.id.tvName1;
    TextView codeText = rootView.findViewById(id);
    if (codeText == null) {
      break missingId;
    }
    id = R.id.tv1;
    TextView quantityText = rootView.findViewById(id);
    if (quantityText == null) {
      break missingId;
    }
    id = R.id.tvName2;
    TextView countText = rootView.findViewById(id);
    if (countText == null) {
      break missingId;
    }
    id = R.id.tv2;
    TextView remarkText = rootView.findViewById(id);
    if (remarkText == null) {
      break missingId;
    }
    id = R.id.viewFileChoice;
    FileChoiceView attachmentView = rootView.findViewById(id);
    if (attachmentView == null) {
      break missingId;
    }
    // rootView is cast to LinearLayout only after every child has been found, so a missing view is
    // reported before a wrong root type would raise ClassCastException.
    return new ItemHasProcessingResultsBinding((LinearLayout) rootView, checkBox, headerLayout, avatarImage, infoLayout, detailLayout, resultLayout, titleText, timeText, statusText, nameText, codeText, quantityText, countText, remarkText, attachmentView);
  }
  // Reached only through a break. getResourceName turns the numeric id into its resource name for
  // the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
