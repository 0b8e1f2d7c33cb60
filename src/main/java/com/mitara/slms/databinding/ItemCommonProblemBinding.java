/*
 * Holds typed references to the views of one common-problem list item, so an adapter can fill them
 * without repeated lookups. The static bind method takes an already-inflated item view and finds
 * each required child by resource id in a fixed order. On success it wraps the root, which must be
 * a CardView, together with those children in a new instance. The first child that cannot be found
 * stops the search and raises a NullPointerException naming that id's resource.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

/**
 * 常见问题列表条目 View Binding。
 */
public final class ItemCommonProblemBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final CardView secondaryCard;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView arrowText;

    public ItemCommonProblemBinding(@NonNull CardView rootCard, @NonNull CardView secondaryCard, @NonNull LinearLayout infoLayout, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView timeText, @NonNull TextView statusText, @NonNull TextView countText, @NonNull TextView arrowText) {
        this.rootCard = rootCard;
        this.secondaryCard = secondaryCard;
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.countText = countText;
        this.arrowText = arrowText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer card; when the instance comes from bind, this is the same view bind
        // received.
        return rootCard;
    }

  @NonNull
  public static ItemCommonProblemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the id just tried, so the
    // code after the block reports exactly that one; reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.secondaryCard;
      CardView secondaryCard = rootView.findViewById(id);
      if (secondaryCard == null) {
        break missingId;
      }
      id = R.id.infoLayout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.tv;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }
      id = R.id.tv1;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.tv2;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.tvLabel;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.tvLabel1;
      TextView arrowText = rootView.findViewById(id);
      if (arrowText == null) {
        break missingId;
      }
      // The root is cast only after all children are found, so a missing child is reported before
      // a root that is not a CardView fails with ClassCastException.
      return new ItemCommonProblemBinding((CardView) rootView, secondaryCard, infoLayout, titleText, contentText, timeText, statusText, countText, arrowText);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, for example
    // the entry for tvTitle when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
