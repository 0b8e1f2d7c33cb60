/*
 * Binds an item row whose LinearLayout root holds an icon, detail and footer LinearLayouts, eight
 * TextViews and a divider. bind looks up all twelve child ids under the root in a fixed order. It
 * throws a NullPointerException naming the first one missing; otherwise it passes every view to
 * the constructor, which keeps each in a final field of the same name.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.mitara.slms.R;
import androidx.viewbinding.ViewBinding;

public final class ItemMelsaTroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView stageText;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final View divider;

  /**
   * Parameters arrive in bind's lookup order, so reordering lookups or parameters must be done
   * together or views end up in the wrong fields.
   */
  public ItemMelsaTroBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout detailsLayout, @NonNull LinearLayout footerLayout,
      @NonNull TextView titleText, @NonNull TextView dateText, @NonNull TextView statusText,
      @NonNull TextView amountText, @NonNull TextView stageText, @NonNull TextView ownerText,
      @NonNull TextView contactText, @NonNull TextView remarkText, @NonNull View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.stageText = stageText;
    this.ownerText = ownerText;
    this.contactText = contactText;
    this.remarkText = remarkText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMelsaTroBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is icon, detailsLayout, footerLayout, titleText, dateText, statusText,
    // amountText, stageText, ownerText, contactText, remarkText, divider.
    missingId: {
      id = R.id.icon;
      // Generic findViewById casts to the variable's type, so a non-ImageView under icon throws
      // ClassCastException rather than breaking out.
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.detailsLayout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }
      id = R.id.footerLayout;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }
      // If amountText is the first absent id, the three layouts and three texts before it were
      // found and id holds R.id.amountText at the break.
      id = R.id.amountText;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }
      id = R.id.stageText;
      TextView stageText = rootView.findViewById(id);
      if (stageText == null) {
        break missingId;
      }
      id = R.id.ownerText;
      TextView ownerText = rootView.findViewById(id);
      if (ownerText == null) {
        break missingId;
      }
      id = R.id.contactText;
      TextView contactText = rootView.findViewById(id);
      if (contactText == null) {
        break missingId;
      }
      id = R.id.remarkText;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root; the detail and footer layouts are separate children
      // found above.
      return new ItemMelsaTroBinding((LinearLayout) rootView, icon, detailsLayout, footerLayout, titleText, dateText, statusText, amountText, stageText, ownerText, contactText, remarkText, divider);
    }
    // getResourceName converts the failing int id back to its resource name, so the thrown message
    // identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
