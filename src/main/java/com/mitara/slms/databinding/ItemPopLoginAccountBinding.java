/*
 * Binds a login account popup row: a LinearLayout root with an icon ImageView, an inner
 * LinearLayout and an account TextView. bind looks up the snake_case ids icon_image,
 * account_layout and account_text in that order and throws a NullPointerException naming the first
 * missing one. Otherwise it builds the binding with the root cast to LinearLayout.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;


public final class ItemPopLoginAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountText;

  public ItemPopLoginAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull LinearLayout accountLayout,
      @NonNull TextView accountText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.accountLayout = accountLayout;
    this.accountText = accountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopLoginAccountBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the message after the labelled block names the failing id.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.account_layout;
      LinearLayout accountLayout = (LinearLayout) rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.account_text;
      TextView accountText = (TextView) rootView.findViewById(id);
      if (accountText == null) {
        break missingId;
      }

      // The cast of rootView runs only after all three children have been found.
      return new ItemPopLoginAccountBinding((LinearLayout) rootView, iconImage, accountLayout, accountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
