/*
 * Binds a layout with a ConstraintLayout root, either by inflating it or from an existing view.
 * inflate builds the view tree without attaching it, adds it to the parent on request, and then
 * calls bind. bind requires eleven children by id and reports the first missing one as a
 * NullPointerException. The constructor stores the root and nine of the passed views, and
 * separately looks up nine more views by id under the root, so the binding exposes two independent
 * sets of fields.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;

public final class ViewClockInLogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final RShapeTextView statusButton;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvPhotoMsg;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The nine fields assigned first are found here by id under rootView rather than passed in.
   * bind's checks do not include those ids, so their presence is not verified before construction.
   */
  public ViewClockInLogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
                                 @NonNull LinearLayout infoLayout, @NonNull LinearLayout statusLayout,
                                 @NonNull LinearLayout locationLayout, @NonNull LinearLayout timeLayout,
                                 @NonNull TextView dateText, @NonNull RShapeTextView statusButton,
                                 @NonNull TextView infoText, @NonNull TextView remarkText,
                                 @NonNull TextView timeText, @NonNull TextView titleText) {
    this.ivPhoto = rootView.findViewById(R.id.ivPhoto);
    this.llPhoto = rootView.findViewById(R.id.llPhoto);
    this.llRemark = rootView.findViewById(R.id.llRemark);
    this.tvAddress = rootView.findViewById(R.id.tvAddress);
    this.tvDot = rootView.findViewById(R.id.tvDot);
    this.tvPhotoMsg = rootView.findViewById(R.id.tvPhotoMsg);
    this.tvRemark = rootView.findViewById(R.id.tvRemark);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
    this.tvUpdate = rootView.findViewById(R.id.tvUpdate);
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.locationLayout = locationLayout;
        this.timeLayout = timeLayout;
        this.dateText = dateText;
        this.statusButton = statusButton;
        this.infoText = infoText;
        this.remarkText = remarkText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /**
   * Inflates with no parent, so the new root gets no layout params from a parent and is not
   * attached.
   */
  @NonNull
  public static ViewClockInLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClockInLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while returning the inflated root itself. That root is what bind needs, and attachment is
    // left to the step below.
    View root = inflater.inflate(R.layout.view_clock_in_log, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClockInLogBinding bind(@NonNull View rootView) {
    // Records the id currently being searched so the code after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = (LinearLayout) rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = (LinearLayout) rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = (LinearLayout) rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = (LinearLayout) rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.statusButton;
      RShapeTextView statusButton = (RShapeTextView) rootView.findViewById(id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = (TextView) rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = (TextView) rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order: infoLayout and statusLayout fill the
      // third and fourth slots, between iconImage and locationLayout.
      return new ViewClockInLogBinding((ConstraintLayout) rootView, iconImage, infoLayout, statusLayout, locationLayout, timeLayout, dateText, statusButton, infoText, remarkText, timeText, titleText);
    }
    // For example, if the layout lacks only statusButton, the six earlier lookups succeed and id
    // is left at R.id.statusButton. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
