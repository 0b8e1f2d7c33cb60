/*
 * Binds a people-choice "add" row whose ConstraintLayout root holds a container layout, a
 * LinearLayout, three ImageViews and two TextViews. bind looks up seven ids in order under the
 * root and throws naming the first one missing. It then passes the found views to the constructor,
 * which stores them under two sets of field names.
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

public final class ItemChoicePeopleAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvLink;

  /**
   * Arguments map by position: bind passes ivLink as icon, ivPlus as extraImage, textView as
   * nameText and tvLink as subText.
   */
  public ItemChoicePeopleAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout extraLayout,
      @NonNull ImageView avatar, @NonNull ImageView icon, @NonNull ImageView extraImage,
      @NonNull TextView nameText, @NonNull TextView subText) {
    this.rootView = rootView;
    this.container = container;
    this.avatar = avatar;
    this.icon = icon;
    this.nameText = nameText;
    this.subText = subText;
    // ivLink, textView and tvLink are the same objects as icon, nameText and subText.
    this.ivLink = icon;
    this.textView = nameText;
    this.tvLink = subText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static ItemChoicePeopleAddBinding bind(@NonNull View rootView) {
        int id;
        // Order is container, ll, avatar, ivLink, ivPlus, textView, tvLink. All seven must exist
        // for a binding to be returned, including ll and ivPlus.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = (LinearLayout) rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = (ImageView) rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.ivLink;
            ImageView ivLink = (ImageView) rootView.findViewById(id);
            if (ivLink == null) {
                break missingId;
            }

            id = R.id.ivPlus;
            ImageView ivPlus = (ImageView) rootView.findViewById(id);
            if (ivPlus == null) {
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

            // The root itself is cast to ConstraintLayout, separately from the container child
            // found above.
            return new ItemChoicePeopleAddBinding((ConstraintLayout) rootView, container, ll, avatar, ivLink, ivPlus, textView, tvLink);
        }
        // If ivPlus alone is absent, the first four lookups succeed and the message ends with
        // id/ivPlus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
