package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for a layout that contains a single linear layout with multiple widgets. */
public final class ActivitySelectTimeBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot returns this same instance, so it is the view an activity installs
   * as its content.
   */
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

  /**
   * Arguments are positional and many share a type: five CheckBoxes, three LinearLayouts and three
   * RadioButtons. Swapping two of them still compiles and silently binds the wrong widget.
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
  }

  /**
   * The return type is View, but the value is always the LinearLayout given to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
