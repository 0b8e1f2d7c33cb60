/*
 * Binds a home workspace module row with a LinearLayout root, an inner LinearLayout, an ImageView
 * and a TextView. bind casts the root and then requires four children by id: contentLayout,
 * imageView, ivArrow and textView. It throws a NullPointerException naming the first of these that
 * is absent.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ItemHomeWorkPaceModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Receives the view found under R.id.ivArrow as secondIcon. Only the root, contentLayout,
   * imageView and textView are kept in fields.
   */
  public ItemHomeWorkPaceModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView imageView,
      @NonNull ImageView secondIcon, @NonNull TextView textView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static ItemHomeWorkPaceModuleBinding bind(@NonNull View rootView) {
        // Set before each findViewById, so the message after the block names the lookup that
        // failed.
        int id;
        missingId: {
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            // A layout without R.id.ivArrow makes bind throw here, so that view cannot be removed
            // from the layout unless this lookup is removed as well.
            id = R.id.ivArrow;
            ImageView secondIcon = (ImageView) rootView.findViewById(id);
            if (secondIcon == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            return new ItemHomeWorkPaceModuleBinding(rootLayout, contentLayout, imageView, secondIcon, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
