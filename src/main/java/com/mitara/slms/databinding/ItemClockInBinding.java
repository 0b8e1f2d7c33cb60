/*
 * Binds a clock-in card inflated from item_clock_in with a CardView root. inflate creates the
 * views, optionally adds the root to a parent, and calls bind. bind requires card, icon, timeText
 * and statusText under the root and throws naming the first one missing. The constructor gives
 * timeText and statusText a second name each.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemClockInBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tv;

  public ItemClockInBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView icon, @NonNull TextView timeText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.card = card;
    this.icon = icon;
    this.timeText = timeText;
    this.statusText = statusText;
    // tvTitle and tv alias timeText and statusText; they are the same TextView objects.
    this.tvTitle = timeText;
    this.tv = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, delegating to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the CardView itself so bind can cast it. The parent is added to
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById includes the root in its search, so card is whichever view, the root or a
      // descendant, carries R.id.card.
      id = R.id.card;
      CardView card = (CardView) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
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

      // A root that is not a CardView fails this cast with ClassCastException.
      return new ItemClockInBinding((CardView) rootView, card, icon, timeText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
