/*
 * Binds a check-in log child row inflated from item_check_in_log_child with a ConstraintLayout
 * root. inflate builds the view tree, optionally adds it to a parent, and hands it to bind. bind
 * verifies eleven child ids in a fixed order and throws naming the first missing one. The
 * constructor stores the passed views and, separately, looks up seven more views by id directly
 * from the root. Callers get a binding whose getRoot is that root.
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

public final class ItemCheckInLogChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomLien;

  @NonNull
  public final View vTopLien;

  public ItemCheckInLogChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView extraIcon,
      @NonNull LinearLayout extraLayout1, @NonNull LinearLayout extraLayout2,
      @NonNull LinearLayout content, @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull TextView statusText, @NonNull View divider, @NonNull ImageView extraImage,
      @NonNull View bottomDivider) {
    // These seven lookups happen inside the constructor against the root, outside bind's
    // missing-id checks. Their results are assigned without a null test, and each generic
    // findViewById call is cast to the field's declared type.
    this.vBottomLien = rootView.findViewById(R.id.vBottomLien);
    this.vTopLien = rootView.findViewById(R.id.vTopLien);
    this.imageView = rootView.findViewById(R.id.imageView);
    this.llRemark = rootView.findViewById(R.id.llRemark);
    this.tvAddress = rootView.findViewById(R.id.tvAddress);
    this.tvRemark = rootView.findViewById(R.id.tvRemark);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
    // The remaining fields come from the arguments that bind found and null-checked before calling
    // the constructor.
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.nameText = nameText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInLogChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInLogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. Adding
    // the root manually below keeps the inflated root, not the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.item_check_in_log_child, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInLogChildBinding bind(@NonNull View rootView) {
    int id;
    // The order is avatar, extraIcon, extraLayout1, extraLayout2, content, nameText, timeText,
    // statusText, divider, extraImage, bottomDivider. A missing timeText, for example, is reported
    // even if later ids are also absent.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.extraIcon;
      ImageView extraIcon = (ImageView) rootView.findViewById(id);
      if (extraIcon == null) {
        break missingId;
      }

      id = R.id.extraLayout1;
      LinearLayout extraLayout1 = (LinearLayout) rootView.findViewById(id);
      if (extraLayout1 == null) {
        break missingId;
      }

      id = R.id.extraLayout2;
      LinearLayout extraLayout2 = (LinearLayout) rootView.findViewById(id);
      if (extraLayout2 == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.extraImage;
      ImageView extraImage = (ImageView) rootView.findViewById(id);
      if (extraImage == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Arguments are positional: extraIcon, extraLayout1, extraLayout2 and extraImage sit between
      // the other views and must stay in the constructor's parameter order.
      return new ItemCheckInLogChildBinding((ConstraintLayout) rootView, avatar, extraIcon, extraLayout1, extraLayout2, content, nameText, timeText, statusText, divider, extraImage, bottomDivider);
    }
    // getResourceName resolves the failing int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
