/*
 * Inflates and binds a user-information layout rooted at a LinearLayout. It holds a button, a
 * ShapeableImageView avatar, a name text and two further info texts. Control runs inflate, then
 * bind, then the constructor. bind checks six ids in order and throws on the first one that is
 * absent. The avatar and the three texts are each also reachable under a second field name that
 * shares the same object.
 */
package com.mitara.slms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mitara.slms.R;

/** A view binding for a layout that contains a single linear layout with multiple widgets. */
public final class ActivityUsermsgBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final Button actionButton;

  @NonNull public final ShapeableImageView avatarImage;

  @NonNull public final TextView nameText;

  @NonNull public final TextView infoText1;

  @NonNull public final TextView infoText2;

  @NonNull public final ShapeableImageView ivPicture;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvTel;

  @NonNull public final TextView tvEmail;

  /**
   * infoLayout, the view with id layout_user_info, must be found for bind to succeed, but no field
   * keeps it.
   */
  public ActivityUsermsgBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton, @NonNull ShapeableImageView avatarImage,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView nameText,
      @NonNull TextView infoText1, @NonNull TextView infoText2) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    // Aliases: ivPicture is avatarImage, and tvName, tvTel and tvEmail are nameText, infoText1 and
    // infoText2.
    this.ivPicture = avatarImage;
    this.tvName = nameText;
    this.tvTel = infoText1;
    this.tvEmail = infoText2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsermsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsermsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. addView attaches the root and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_usermsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsermsgBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that was not
    // found.
    missingId: {
      // The view with id btn_logout is held as actionButton. Renaming the id means updating this
      // lookup.
      id = R.id.btn_logout;
      Button actionButton = (Button) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ShapeableImageView avatarImage = (ShapeableImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      ConstraintLayout infoLayout = (ConstraintLayout) rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The ids tvTel and tvEmail map to infoText1 and infoText2, in that order.
      id = R.id.tvTel;
      TextView infoText1 = (TextView) rootView.findViewById(id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView infoText2 = (TextView) rootView.findViewById(id);
      if (infoText2 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new ActivityUsermsgBinding((LinearLayout) rootView, actionButton, avatarImage,
          infoLayout, nameText, infoText1, infoText2);
    }
    // getResourceName gives the readable form of the id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
