/*
 * Binds a people-choice row: a ConstraintLayout root with a LinearLayout, a ShapeableImageView
 * avatar, two ImageViews and three TextViews. bind finds seven ids under the root in a fixed order
 * and throws at the first absent one. The constructor then exposes each stored view under two
 * field names, an abstract one and one matching its layout id.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemChoicePeopleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivRightDelete;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvUserDeactivate;

  /**
   * Positional mapping from bind: imageView to avatar, ivLink to icon, ivRightDelete to checkIcon,
   * textView to nameText, tvLink to subText and tvUserDeactivate to extraText.
   */
  public ItemChoicePeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout extraLayout, @NonNull ShapeableImageView avatar,
      @NonNull ImageView icon, @NonNull ImageView checkIcon, @NonNull TextView nameText,
      @NonNull TextView subText, @NonNull TextView extraText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.checkIcon = checkIcon;
    this.nameText = nameText;
    this.subText = subText;
    this.extraText = extraText;
    // Each of these six fields aliases one of the fields set just above, so imageView and avatar,
    // for example, are one view.
    this.imageView = avatar;
    this.ivLink = icon;
    this.ivRightDelete = checkIcon;
    this.textView = nameText;
    this.tvLink = subText;
    this.tvUserDeactivate = extraText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static ItemChoicePeopleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ll is checked first, so a layout lacking it is reported as id/ll even if every other
            // view is also missing.
            id = R.id.ll;
            LinearLayout ll = (LinearLayout) rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.imageView;
            // The explicit cast means a plain ImageView under imageView throws ClassCastException
            // here rather than reaching the missing-view branch.
            ShapeableImageView imageView = (ShapeableImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ivLink;
            ImageView ivLink = (ImageView) rootView.findViewById(id);
            if (ivLink == null) {
                break missingId;
            }

            id = R.id.ivRightDelete;
            ImageView ivRightDelete = (ImageView) rootView.findViewById(id);
            if (ivRightDelete == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tvLink;
            TextView tvLink = (TextView) rootView.findViewById(id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tvUserDeactivate;
            TextView tvUserDeactivate = (TextView) rootView.findViewById(id);
            if (tvUserDeactivate == null) {
                break missingId;
            }

            // The ll layout is passed as extraLayout, which the constructor receives but stores in
            // no field.
            return new ItemChoicePeopleBinding((ConstraintLayout) rootView, ll, imageView, ivLink, ivRightDelete, textView, tvLink, tvUserDeactivate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
