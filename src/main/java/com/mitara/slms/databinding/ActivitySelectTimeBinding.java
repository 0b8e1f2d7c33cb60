/*
 * Holds references to the widgets of a time-selection layout whose root is a LinearLayout: five
 * check boxes, three section layouts, three radio buttons and a radio group. bind looks up twelve
 * ids in a fixed order and throws as soon as one is absent. It then passes the found views to the
 * constructor by position. The constructor stores every widget except the group under two field
 * names that point to the same object. Callers must inflate the layout themselves and hand its
 * root to bind.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

/** A view binding for a layout that contains a single linear layout with multiple widgets. */
public final class ActivitySelectTimeBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final CheckBox checkBox1;

  @NonNull public final CheckBox checkBox2;

  @NonNull public final CheckBox checkBox3;

  @NonNull public final CheckBox checkBox4;

  @NonNull public final CheckBox checkBox5;

  @NonNull public final LinearLayout sectionLayout1;

  @NonNull public final LinearLayout sectionLayout2;

  @NonNull public final LinearLayout sectionLayout3;

  @NonNull public final RadioButton radioButton1;

  @NonNull public final RadioButton radioButton2;

  @NonNull public final RadioButton radioButton3;

  @NonNull public final RadioGroup radioGroup;

  @NonNull public final CheckBox cbSelectStart;

  @NonNull public final CheckBox cbSelectEnd;

  @NonNull public final CheckBox cbDelete1;

  @NonNull public final CheckBox cbSelectMonth;

  @NonNull public final CheckBox cbDelete2;

  @NonNull public final LinearLayout llAll;

  @NonNull public final LinearLayout llDay;

  @NonNull public final LinearLayout llMonth;

  @NonNull public final RadioButton rbAll;

  @NonNull public final RadioButton rbDay;

  @NonNull public final RadioButton rbMonth;

  /**
   * Parameter order must match the views array in bind: views[0] arrives as checkBox1 and
   * views[11] as radioGroup.
   */
  public ActivitySelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3,
      @NonNull CheckBox checkBox4, @NonNull CheckBox checkBox5, @NonNull LinearLayout sectionLayout1,
      @NonNull LinearLayout sectionLayout2, @NonNull LinearLayout sectionLayout3,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    // These fields alias the ones above, so cbSelectStart and checkBox1 are the same CheckBox. A
    // listener or checked state set through one name is seen through the other.
    this.cbSelectStart = checkBox1;
    this.cbSelectEnd = checkBox2;
    this.cbDelete1 = checkBox3;
    this.cbSelectMonth = checkBox4;
    this.cbDelete2 = checkBox5;
    this.llAll = sectionLayout1;
    this.llDay = sectionLayout2;
    this.llMonth = sectionLayout3;
    this.rbAll = radioButton1;
    this.rbDay = radioButton2;
    this.rbMonth = radioButton3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Callers need an already inflated root of this layout. The method returns a new binding on each
   * call and stores no state of its own.
   */
  @NonNull
  public static ActivitySelectTimeBinding bind(@NonNull View rootView) {
    // The position of each id here is the position read back in the constructor call below. For
    // example, index 5 (ll_all) becomes sectionLayout1 and index 8 (rb_all) becomes radioButton1.
    // Reordering this array without the cast list casts the wrong view and throws
    // ClassCastException.
    int[] ids = {R.id.cb_select_start, R.id.cb_select_end, R.id.cb_delete1, R.id.cb_select_month, R.id.cb_delete2,
        R.id.ll_all, R.id.ll_day, R.id.ll_month, R.id.rb_all, R.id.rb_day, R.id.rb_month, R.id.radioGroup};
    View[] views = new View[ids.length];
    // Lookups stop at the first id that findViewById cannot resolve, so only the first absent view
    // is reported.
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        // getResourceName turns the int id into its package:type/name form, so the exception names
        // the absent view.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // rootView is cast to LinearLayout, so a root of any other type throws ClassCastException.
    return new ActivitySelectTimeBinding((LinearLayout) rootView, (CheckBox) views[0], (CheckBox) views[1],
        (CheckBox) views[2], (CheckBox) views[3], (CheckBox) views[4], (LinearLayout) views[5],
        (LinearLayout) views[6], (LinearLayout) views[7], (RadioButton) views[8], (RadioButton) views[9],
        (RadioButton) views[10], (RadioGroup) views[11]);
  }
}
