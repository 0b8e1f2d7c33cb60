/*
 * Binds a "mine" screen app module row with a LinearLayout root, an inner LinearLayout, a
 * ShapeableImageView, an ImageView and a TextView. bind casts the root and then looks up
 * contentLayout, imageView, ivOperating and textView by id in that order. If one is missing, it
 * throws a NullPointerException named after the first missing id. On success the constructor
 * stores each view in the field of the same name.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMineAppModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView ivOperating;

  @NonNull
  public final TextView textView;

  public ItemMineAppModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ShapeableImageView imageView,
      @NonNull ImageView ivOperating, @NonNull TextView textView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.ivOperating = ivOperating;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static ItemMineAppModuleBinding bind(@NonNull View rootView) {
        // Tracks the id being searched so the throw below can name it.
        int id;
        missingId: {
            // The cast happens before the lookups, so a root of another type fails with
            // ClassCastException before any missing view is reported.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.imageView;
            // The view under R.id.imageView must be a ShapeableImageView, not just any ImageView,
            // or the cast throws.
            ShapeableImageView imageView = (ShapeableImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.ivOperating;
            ImageView ivOperating = (ImageView) rootView.findViewById(id);
            if (ivOperating == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            return new ItemMineAppModuleBinding(rootLayout, contentLayout, imageView, ivOperating, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
