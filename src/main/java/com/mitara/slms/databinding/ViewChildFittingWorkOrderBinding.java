/*
 * Binds a fitting work-order row rooted at a LinearLayout that holds five check boxes, two images,
 * three LinearLayouts, two text views, four dividers and a QuantityView. inflate creates the
 * view_child_fitting_work_order tree and passes the root to bind, which checks seventeen ids in
 * order and throws on the first absent one. The constructor stores those views. Separately, it
 * looks up fourteen more ids directly on the root without checks, so those fields depend only on
 * whether the layout contains the ids.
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

public final class ViewChildFittingWorkOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final CheckBox thirdCheckBox;

  @NonNull
  public final CheckBox fourthCheckBox;

  @NonNull
  public final CheckBox fifthCheckBox;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final QuantityView quantityView;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final CheckBox checkboxFree;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llUseTypeCheckBox;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  public ViewChildFittingWorkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
      @NonNull CheckBox thirdCheckBox, @NonNull CheckBox fourthCheckBox,
      @NonNull CheckBox fifthCheckBox, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull View fourthDivider, @NonNull QuantityView quantityView) {
    // These lookups run before any argument is stored and are not checked. An id missing from the
    // layout leaves its field null, instead of throwing as bind does.
    this.checkbox1 = rootView.findViewById(R.id.checkbox1);
    this.checkbox2 = rootView.findViewById(R.id.checkbox2);
    this.checkbox3 = rootView.findViewById(R.id.checkbox3);
    this.checkbox4 = rootView.findViewById(R.id.checkbox4);
    this.checkboxFree = rootView.findViewById(R.id.checkboxFree);
    this.imageView = rootView.findViewById(R.id.imageView);
    this.llQuantity = rootView.findViewById(R.id.llQuantity);
    this.llUseTypeCheckBox = rootView.findViewById(R.id.llUseTypeCheckBox);
    this.textView = rootView.findViewById(R.id.textView);
    this.tvCancel = rootView.findViewById(R.id.tvCancel);
    // view1 to view4 are found under their own ids, which differ from the four divider ids that
    // bind checks, so they are other views.
    this.view1 = rootView.findViewById(R.id.view1);
    this.view2 = rootView.findViewById(R.id.view2);
    this.view3 = rootView.findViewById(R.id.view3);
    this.view4 = rootView.findViewById(R.id.view4);
    // From here on, the constructor only stores the checked views that bind passes in.
    this.rootView = rootView;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.fourthCheckBox = fourthCheckBox;
    this.fifthCheckBox = fifthCheckBox;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.quantityView = quantityView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChildFittingWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChildFittingWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The manual addView below runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_child_fitting_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChildFittingWorkOrderBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return, and id then names the first absent view.
    missingId: {
      // The required check boxes are firstCheckBox to fifthCheckBox. The checkbox1 to checkboxFree
      // fields filled by the constructor come from separate, unchecked lookups.
      id = R.id.firstCheckBox;
      CheckBox firstCheckBox = (CheckBox) rootView.findViewById(id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.secondCheckBox;
      CheckBox secondCheckBox = (CheckBox) rootView.findViewById(id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.thirdCheckBox;
      CheckBox thirdCheckBox = (CheckBox) rootView.findViewById(id);
      if (thirdCheckBox == null) {
        break missingId;
      }

      id = R.id.fourthCheckBox;
      CheckBox fourthCheckBox = (CheckBox) rootView.findViewById(id);
      if (fourthCheckBox == null) {
        break missingId;
      }

      id = R.id.fifthCheckBox;
      CheckBox fifthCheckBox = (CheckBox) rootView.findViewById(id);
      if (fifthCheckBox == null) {
        break missingId;
      }

      // The images are checked after all five check boxes. firstImage and secondImage are found
      // under ids other than the imageView id that the constructor looks up.
      id = R.id.firstImage;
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

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = (LinearLayout) rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      // The text views checked here use ids other than the textView and tvCancel ids that the
      // constructor reads.
      id = R.id.firstTextView;
      TextView firstTextView = (TextView) rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = (TextView) rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      // Dividers are taken as plain Views, so a view of any type with these ids passes.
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

      // QuantityView is the last requirement, so reaching the return means all seventeen views
      // were found.
      id = R.id.quantityView;
      QuantityView quantityView = (QuantityView) rootView.findViewById(id);
      if (quantityView == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws if the layout's top element is another type. The
      // argument order must match the constructor parameters.
      return new ViewChildFittingWorkOrderBinding((LinearLayout) rootView, firstCheckBox, secondCheckBox, thirdCheckBox, fourthCheckBox, fifthCheckBox, firstImage, secondImage, firstLayout, secondLayout, thirdLayout, firstTextView, secondTextView, firstDivider, secondDivider, thirdDivider, fourthDivider, quantityView);
    }
    // Example: if thirdLayout is absent, ten ids are tried, id is R.id.thirdLayout, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
