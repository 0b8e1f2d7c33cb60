/*
 * Binds a news list entry with a LinearLayout root, an inner LinearLayout, an RShapeTextView tag
 * and five TextViews. bind looks up seven children whose layout ids differ from the field names
 * and throws a NullPointerException naming the first one not found. Each field holds the single
 * view found under its mapped id, and there are no alias fields.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;

public final class ItemNewsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RShapeTextView tagText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView countText;

  public ItemNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull RShapeTextView tagText, @NonNull TextView sourceText,
      @NonNull TextView dateText, @NonNull TextView summaryText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.tagText = tagText;
    this.sourceText = sourceText;
    this.dateText = dateText;
    this.summaryText = summaryText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemNewsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids map to fields as follows: layout becomes contentLayout, tvTitle becomes titleText,
      // tvImage becomes tagText, tvMore becomes sourceText, tvTime becomes dateText, tvContent
      // becomes summaryText, and tvNewPrompt becomes countText. A layout change must follow these
      // ids, not the field names.
      id = R.id.layout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.tvImage;
      // The view under R.id.tvImage must be an RShapeTextView, or the cast throws
      // ClassCastException.
      RShapeTextView tagText = (RShapeTextView) rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }
      id = R.id.tvMore;
      TextView sourceText = (TextView) rootView.findViewById(id);
      if (sourceText == null) {
        break missingId;
      }
      id = R.id.tvTime;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.tvContent;
      TextView summaryText = (TextView) rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }
      id = R.id.tvNewPrompt;
      TextView countText = (TextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }
      // The constructor order is the lookup order, so each found view goes to the matching
      // parameter and the root cast happens only after all seven were found.
      return new ItemNewsListBinding((LinearLayout) rootView, contentLayout, titleText, tagText,
          sourceText, dateText, summaryText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
