/*
 * Binds a layout with a LinearLayout root holding five checkboxes, two images, three inner
 * layouts, two labels, four divider views and a QuantityView. inflate builds the layout without
 * attaching it, optionally adds it to the parent, and calls bind. bind requires seventeen children
 * by id, in a fixed order, and passes them positionally to the constructor. The constructor stores
 * each child under a generic name and gives fourteen of them a second, id-based name. The first
 * lookup that returns null ends bind with a NullPointerException naming that id.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.quantity.QuantityView;

public final class ViewDorsaVelChildBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox selectBox;

    @NonNull
    public final CheckBox lostBox;

    @NonNull
    public final CheckBox repairBox;

    @NonNull
    public final CheckBox scrapBox;

    @NonNull
    public final CheckBox useBox;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final QuantityView quantityView;


  @NonNull
  public final CheckBox checkboxFree;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llUseTypeCheckBox;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

    /**
     * Parameter order must match the argument list in bind, since many neighbours share a type;
     * five CheckBoxes in a row, for example, compile in any order. arrowImage, detailLayout and
     * quantityView get no second name.
     */
    public ViewDorsaVelChildBinding(@NonNull LinearLayout rootView,
                                               @NonNull CheckBox selectBox, @NonNull CheckBox lostBox,
                                               @NonNull CheckBox repairBox, @NonNull CheckBox scrapBox,
                                               @NonNull CheckBox useBox,
                                               @NonNull ImageView arrowImage, @NonNull ImageView iconImage,
                                               @NonNull LinearLayout actionLayout,
                                               @NonNull LinearLayout detailLayout,
                                               @NonNull LinearLayout optionLayout,
                                               @NonNull TextView countText, @NonNull TextView nameText,
                                               @NonNull View divider1, @NonNull View divider2,
                                               @NonNull View divider3, @NonNull View divider4,
                                               @NonNull QuantityView quantityView) {
        this.rootView = rootView;
        this.selectBox = selectBox;
        this.lostBox = lostBox;
        this.repairBox = repairBox;
        this.scrapBox = scrapBox;
        this.useBox = useBox;
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
        this.actionLayout = actionLayout;
        this.detailLayout = detailLayout;
        this.optionLayout = optionLayout;
        this.countText = countText;
        this.nameText = nameText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.quantityView = quantityView;
    // The second names follow the ids bind used. checkboxFree is selectBox, checkbox1 to checkbox4
    // are lostBox, repairBox, scrapBox and useBox, and imageView is iconImage. llQuantity is
    // actionLayout, llUseTypeCheckBox is optionLayout, tvCancel is countText, textView is
    // nameText, and view1 to view4 are divider1 to divider4.
    this.checkboxFree = selectBox;
    this.checkbox1 = lostBox;
    this.checkbox2 = repairBox;
    this.checkbox3 = scrapBox;
    this.checkbox4 = useBox;
    this.imageView = iconImage;
    this.llQuantity = actionLayout;
    this.llUseTypeCheckBox = optionLayout;
    this.tvCancel = countText;
    this.textView = nameText;
    this.view1 = divider1;
    this.view2 = divider2;
    this.view3 = divider3;
    this.view4 = divider4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


  @NonNull
  public static ViewDorsaVelChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDorsaVelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root, which is what bind must
    // receive; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.view_dorsa_vel_child, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDorsaVelChildBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break out of the labeled block the exception reports
    // the child that was not found.
    int id;
    missingId: {
      id = R.id.checkboxFree;
      // There is no explicit cast: findViewById's generic return type is inferred from the
      // variable, so a view of another class with this id surfaces as a ClassCastException at this
      // assignment.
      CheckBox selectBox = rootView.findViewById(id);
      if (selectBox == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      CheckBox lostBox = rootView.findViewById(id);
      if (lostBox == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox repairBox = rootView.findViewById(id);
      if (repairBox == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      CheckBox scrapBox = rootView.findViewById(id);
      if (scrapBox == null) {
        break missingId;
      }

      id = R.id.checkbox4;
      CheckBox useBox = rootView.findViewById(id);
      if (useBox == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.llQuantity;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      LinearLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.llUseTypeCheckBox;
      LinearLayout optionLayout = rootView.findViewById(id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.view1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.quantityView;
      // The QuantityView is the last required child; it is reached only when the sixteen earlier
      // lookups have all returned views.
      QuantityView quantityView = rootView.findViewById(id);
      if (quantityView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has succeeded.
      return new ViewDorsaVelChildBinding((LinearLayout) rootView, selectBox, lostBox, repairBox, scrapBox, useBox, arrowImage, iconImage, actionLayout, detailLayout, optionLayout, countText, nameText, divider1, divider2, divider3, divider4, quantityView);
    }
    // For example, if only view3 is absent, fifteen lookups succeed, id is left at R.id.view3, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
