/*
 * Binds a MotionLayout-rooted equipment-details layout containing two ImageViews, two
 * LinearLayouts, a TabLayout, four TextViews, three divider views and an
 * EquipmentDetailsViewPager. bind looks up thirteen ids in order, throws on the first absent one,
 * and passes everything to the constructor, which keeps the root and eleven of the children.
 * motionContent is never searched for: in bind it is the root view itself cast to MotionLayout, so
 * it and rootView are one object. Several field names differ from their layout ids, so any lookup
 * change must follow the id, not the field name.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.google.android.material.tabs.TabLayout;
import com.mitara.slms.ui.equipment.details.EquipmentDetailsViewPager;

public final class ActivityEquipmentDetailsBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MotionLayout motionContent;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EquipmentDetailsViewPager viewPager;

  /**
   * Receives the two LinearLayouts that bind located but has no fields for them. motionContent
   * arrives as a separate parameter even though bind passes the root for it.
   */
  public ActivityEquipmentDetailsBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull MotionLayout motionContent, @NonNull TabLayout tabLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull EquipmentDetailsViewPager viewPager, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.motionContent = motionContent;
    this.tabLayout = tabLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.viewPager = viewPager;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentDetailsBinding bind(@NonNull View rootView) {
    // id records each lookup. If firstLayout is absent, the break leaves id at R.id.firstLayout
    // and the exception names that resource.
    int id;
    missingId: {
      // firstImage is found under R.id.imageView. Renaming that id in the layout means changing
      // this lookup, not the field.
      id = R.id.imageView;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast directly. A root that is not a MotionLayout
      // throws ClassCastException at this point, before tabLayout is searched, and not the
      // missing-view error.
      MotionLayout motionContent = (MotionLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The four TextViews come from tvEquipmentName, tv, tv1 and tv2, in that order, and map to
      // firstText through fourthText. For example, secondText is R.id.tv and fourthText is
      // R.id.tv2.
      id = R.id.tvEquipmentName;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      // firstDivider is the view with id viewTop. The other two dividers use ids matching their
      // field names.
      id = R.id.viewTop;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      EquipmentDetailsViewPager viewPager = (EquipmentDetailsViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through the earlier cast as
      // motionContent.
      return new ActivityEquipmentDetailsBinding((MotionLayout) rootView, firstImage, secondImage,
          firstLayout, secondLayout, motionContent, tabLayout, firstText, secondText, thirdText,
          fourthText, firstDivider, secondDivider, viewPager, bottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
