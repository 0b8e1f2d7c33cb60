/*
 * Gives typed access to the views of the item_work_track_popup layout, following the same
 * inflate-then-bind path. inflate builds the root detached and optionally adds it to the parent,
 * and bind checks seven child ids in order before constructing the binding. A missing id ends bind
 * with a NullPointerException carrying that id's resource name. The constructor keeps five of the
 * checked views and fills five further fields by looking their ids up on the root.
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

public final class ItemPelriVelPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * divider1 and divider2 are looked up as plain View, so bind applies no cast to them and
     * accepts any view type under those ids.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  /**
   * vBottom, vTop, tv, tv1 and tv2 are resolved here from rootView rather than through bind, so
   * they fall outside the missing-id check. Assigning through the generic findViewById casts tv,
   * tv1 and tv2 to TextView.
   */
  public ItemPelriVelPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconImage, @NonNull LinearLayout iconLinearLayout,
            @NonNull TextView addressText, @NonNull TextView timeText, @NonNull TextView titleText,
            @NonNull View divider1, @NonNull View divider2) {
    this.vBottom = rootView.findViewById(R.id.vBottom);
    this.vTop = rootView.findViewById(R.id.vTop);
    this.tv = rootView.findViewById(R.id.tv);
    this.tv1 = rootView.findViewById(R.id.tv1);
    this.tv2 = rootView.findViewById(R.id.tv2);
        this.rootView = rootView;
        this.addressText = addressText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemPelriVelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPelriVelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the popup's own root. Attachment,
    // when asked for, follows as a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_track_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPelriVelPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, with id updated before each one.
    // For example, if both dividers are absent, only divider1 is reported.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconLinearLayout;
      LinearLayout iconLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (iconLinearLayout == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = (TextView) rootView.findViewById(id);
      if (addressText == null) {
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

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed.
      return new ItemPelriVelPopupBinding((ConstraintLayout) rootView, iconImage, iconLinearLayout, addressText, timeText, titleText, divider1, divider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
