/*
 * Binds an equipment selection row with a LinearLayout root, a CheckBox, two LinearLayouts, two
 * ImageViews and five TextViews. bind walks a ten-entry id array and throws a NullPointerException
 * naming the first id not found. Otherwise it passes the views to the constructor by position.
 * Each stored view also gets a second field name, and these second names do not match the layout
 * ids.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ItemSelectEquipmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final CheckBox checkboxSelector;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPurchaseTime;

  /**
   * remarkLayout is received but kept in no field, so the binding offers no access to it.
   */
  public ItemSelectEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout contentLayout,
      @NonNull ImageView iconImage, @NonNull ImageView statusIcon,
      @NonNull LinearLayout remarkLayout, @NonNull TextView nameText,
      @NonNull TextView codeText, @NonNull TextView modelText, @NonNull TextView typeText,
      @NonNull TextView remarkText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.codeText = codeText;
    this.modelText = modelText;
    this.typeText = typeText;
    this.remarkText = remarkText;
    // Each alias pair refers to one view: tvStatus is the R.id.remarkText view, tvTitle is
    // R.id.nameText, tvSerialNumber is R.id.codeText, tvModel is R.id.modelText and tvPurchaseTime
    // is R.id.typeText.
    this.checkboxSelector = checkBox;
    this.imageView = iconImage;
    this.ivStatus = statusIcon;
    this.tvStatus = remarkText;
    this.tvTitle = nameText;
    this.tvSerialNumber = codeText;
    this.tvModel = modelText;
    this.tvPurchaseTime = typeText;
  }

  @NonNull
  public static ItemSelectEquipmentBinding bind(@NonNull View rootView) {
    // Each array index plus one gives the constructor position. Index 4, R.id.remarkLayout, fills
    // remarkLayout, and index 9, R.id.remarkText, fills remarkText. Any edit here needs matching
    // casts below.
    int[] ids = {R.id.checkBox, R.id.contentLayout, R.id.iconImage, R.id.statusIcon, R.id.remarkLayout,
        R.id.nameText, R.id.codeText, R.id.modelText, R.id.typeText, R.id.remarkText};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      // The lookup stops at the first null, so later ids are never checked in that call.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new ItemSelectEquipmentBinding((LinearLayout) rootView, (CheckBox) views[0],
        (LinearLayout) views[1], (ImageView) views[2], (ImageView) views[3], (LinearLayout) views[4],
        (TextView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8],
        (TextView) views[9]);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
