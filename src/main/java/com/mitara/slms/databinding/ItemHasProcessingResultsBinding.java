package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mitara.slms.view.file.FileChoiceView;

/**
 * Binds the views of one processing result item, including a CheckBox, an avatar image and a
 * FileChoiceView.
 */
public final class ItemHasProcessingResultsBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final CheckBox checkBox;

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
}

/**
 * Returns the stored rootView; no new view is created here.
 */
@Override
@NonNull
public View getRoot() {
  return rootView;
}

}
