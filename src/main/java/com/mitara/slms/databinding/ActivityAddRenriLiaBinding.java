/*
 * Binds a LinearLayout-rooted form of seven InputText fields, a ChoiceEquipmentView, a
 * RecyclerView and an RShapeTextView. bind looks up ten ids in a loop, stops with a
 * NullPointerException naming the first id with no view, and hands the views to the constructor by
 * index. Two of the views are also kept under a second field name.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.view.equipment.ChoiceEquipmentView;
import com.mitara.view.input.InputText;

public final class ActivityAddRenriLiaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final InputText firstInputText;

  @NonNull
  public final InputText secondInputText;

  @NonNull
  public final InputText thirdInputText;

  @NonNull
  public final InputText fourthInputText;

  @NonNull
  public final InputText fifthInputText;

  @NonNull
  public final InputText sixthInputText;

  @NonNull
  public final InputText seventhInputText;

  @NonNull
  public final ChoiceEquipmentView equipmentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RShapeTextView shapeTextView;

  /**
   * tvCustomerList is the same RecyclerView object as recyclerView; both come from the view with
   * id tvCustomerList.
   */
  @NonNull
  public final RecyclerView tvCustomerList;

  /**
   * positive is the same object as shapeTextView; both come from the id positive.
   */
  @NonNull
  public final RShapeTextView positive;

  public ActivityAddRenriLiaBinding(@NonNull LinearLayout rootLayout,
      @NonNull InputText firstInputText, @NonNull InputText secondInputText,
      @NonNull InputText thirdInputText, @NonNull InputText fourthInputText,
      @NonNull InputText fifthInputText, @NonNull InputText sixthInputText,
      @NonNull InputText seventhInputText, @NonNull ChoiceEquipmentView equipmentView,
      @NonNull RecyclerView recyclerView, @NonNull RShapeTextView shapeTextView) {
    this.rootLayout = rootLayout;
    this.firstInputText = firstInputText;
    this.secondInputText = secondInputText;
    this.thirdInputText = thirdInputText;
    this.fourthInputText = fourthInputText;
    this.fifthInputText = fifthInputText;
    this.sixthInputText = sixthInputText;
    this.seventhInputText = seventhInputText;
    this.equipmentView = equipmentView;
    this.recyclerView = recyclerView;
    this.shapeTextView = shapeTextView;
    this.tvCustomerList = recyclerView;
    this.positive = shapeTextView;
  }

  @NonNull
  public static ActivityAddRenriLiaBinding bind(@NonNull View rootView) {
    // Order fixes the mapping. Indexes 0 to 6 are the seven InputText fields in first-to-seventh
    // order, 7 is the ChoiceEquipmentView, 8 the RecyclerView and 9 the RShapeTextView. Inserting
    // an id shifts every later cast.
    int[] ids = {R.id.firstInputText, R.id.secondInputText, R.id.thirdInputText, R.id.fourthInputText,
        R.id.fifthInputText, R.id.sixthInputText, R.id.seventhInputText, R.id.equipmentView,
        R.id.tvCustomerList, R.id.positive};
    View[] views = new View[ids.length];
    // For example, if fifthInputText is missing, the loop stops at i = 4 with that id in the
    // message, and the remaining five ids are never searched.
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The casts run only after all ten views are found. A wrong view class therefore shows as
    // ClassCastException, not as the missing-view error.
    return new ActivityAddRenriLiaBinding((LinearLayout) rootView, (InputText) views[0],
        (InputText) views[1], (InputText) views[2], (InputText) views[3], (InputText) views[4],
        (InputText) views[5], (InputText) views[6], (ChoiceEquipmentView) views[7],
        (RecyclerView) views[8], (RShapeTextView) views[9]);
}

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
