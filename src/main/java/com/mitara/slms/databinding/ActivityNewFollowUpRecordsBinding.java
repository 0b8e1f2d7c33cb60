/*
 * Binds a follow-up record editing form under a LinearLayout root: title and content inputs,
 * status, time and type selects, a photo image and layout, a file chooser, name and time-name
 * texts, and cancel and save buttons. bind fetches thirteen views from the root's children with
 * ViewBindings.findChildViewById in a fixed order and hands them to the constructor; a missing id
 * stops the chain and is reported by name. The constructor stores every view except contentLayout,
 * which bind still requires.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.view.file.FileChoiceView;
import com.mitara.view.input.InputText;
import com.mitara.view.select.SelectView;

public final class ActivityNewFollowUpRecordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeTextView cancelButton;

  @NonNull
  public final InputText contentInput;

  @NonNull
  public final FileChoiceView fileChoiceView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final RShapeTextView saveButton;

  @NonNull
  public final SelectView statusSelect;

  @NonNull
  public final TextView timeNameText;

  @NonNull
  public final SelectView timeSelect;

  @NonNull
  public final InputText titleInput;

  @NonNull
  public final SelectView typeSelect;

  public ActivityNewFollowUpRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeTextView cancelButton, @NonNull RShapeTextView saveButton,
      @NonNull InputText contentInput, @NonNull InputText titleInput,
      @NonNull ImageView photoImage, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout photoLayout, @NonNull SelectView statusSelect,
      @NonNull SelectView timeSelect, @NonNull SelectView typeSelect,
      @NonNull TextView nameText, @NonNull TextView timeNameText,
      @NonNull FileChoiceView fileChoiceView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.contentInput = contentInput;
    this.titleInput = titleInput;
    this.photoImage = photoImage;
    this.photoLayout = photoLayout;
    this.statusSelect = statusSelect;
    this.timeSelect = timeSelect;
    this.typeSelect = typeSelect;
    this.nameText = nameText;
    this.timeNameText = timeNameText;
    this.fileChoiceView = fileChoiceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFollowUpRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, so these ids must belong to views under
      // it; the root's own id would not be found.
      id = R.id.cancelButton;
      RShapeTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.saveButton;
      RShapeTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.contentInput;
      InputText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }
      id = R.id.titleInput;
      InputText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }
      // photoImage is cast to ImageView on assignment; a different view class under this id throws
      // ClassCastException rather than reaching the null check.
      id = R.id.photoImage;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.photoLayout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }
      id = R.id.statusSelect;
      SelectView statusSelect = ViewBindings.findChildViewById(rootView, id);
      if (statusSelect == null) {
        break missingId;
      }
      id = R.id.timeSelect;
      SelectView timeSelect = ViewBindings.findChildViewById(rootView, id);
      if (timeSelect == null) {
        break missingId;
      }
      id = R.id.typeSelect;
      SelectView typeSelect = ViewBindings.findChildViewById(rootView, id);
      if (typeSelect == null) {
        break missingId;
      }
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.timeNameText;
      TextView timeNameText = ViewBindings.findChildViewById(rootView, id);
      if (timeNameText == null) {
        break missingId;
      }
      id = R.id.fileChoiceView;
      FileChoiceView fileChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (fileChoiceView == null) {
        break missingId;
      }
      // The constructor takes the two buttons and the two InputText views by position, cancel
      // before save and content before title, so swapping same-typed arguments compiles yet stores
      // each view under the wrong field.
      return new ActivityNewFollowUpRecordsBinding((LinearLayout) rootView, cancelButton, saveButton, contentInput, titleInput, photoImage, contentLayout, photoLayout, statusSelect, timeSelect, typeSelect, nameText, timeNameText, fileChoiceView);
    }
    // id keeps the value from the failed lookup; for example, if only fileChoiceView is absent,
    // every earlier check passes and the message names id/fileChoiceView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
