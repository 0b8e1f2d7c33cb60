/*
 * Gives typed access to the views of the item_work_track layout. inflate builds the layout
 * detached, adds it to the given parent when asked, and passes the root to bind. bind resolves
 * nine child views by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The constructor stores the resolved
 * views and also looks up six more ids on the root itself. Every field is final and set once, and
 * getRoot hands back the root that bind received.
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

public final class ItemPelriVelBinding implements ViewBinding {
    /**
     * This is the root passed to bind. The cast to ConstraintLayout is made only after all nine
     * child lookups succeed, so a root of another type fails with ClassCastException rather than
     * with the missing-id error.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * The first six fields are read straight off rootView here rather than passed in, so bind's
   * missing-id check does not cover them. findViewById searches the root and all of its
   * descendants for each of those ids.
   */
  public ItemPelriVelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage,
            @NonNull ImageView statusImage, @NonNull LinearLayout leftLayout,
            @NonNull LinearLayout rightLayout, @NonNull TextView addressText,
            @NonNull TextView stateText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.linearLayout = rootView.findViewById(R.id.linearLayout);
    this.linearLayout1 = rootView.findViewById(R.id.linearLayout1);
    this.tvAddress = rootView.findViewById(R.id.tvAddress);
    this.tvAddress1 = rootView.findViewById(R.id.tvAddress1);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
    this.tvTitle1 = rootView.findViewById(R.id.tvTitle1);
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.statusImage = statusImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.addressText = addressText;
        this.stateText = stateText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemPelriVelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is created without parent layout
    // params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPelriVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so inflate returns the layout's own root rather
    // than the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_work_track, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must not be
    // null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPelriVelBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each null result breaks out of this labelled block. The success path returns from inside the
    // block, so the code after it only runs on a miss.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = (ImageView) rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      LinearLayout leftLayout = (LinearLayout) rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = (LinearLayout) rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = (TextView) rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = (TextView) rootView.findViewById(id);
      if (stateText == null) {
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

      return new ItemPelriVelBinding((ConstraintLayout) rootView, contentLayout, iconImage, statusImage, leftLayout, rightLayout, addressText, stateText, timeText, titleText);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message. bind therefore never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
