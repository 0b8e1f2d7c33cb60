/*
 * Binds one equipment-knowledge list item with a CardView root. bind looks up an image card, an
 * info layout and seven text views by id in a fixed order and builds the binding only if all are
 * found. Otherwise it throws a NullPointerException naming the first missing id. getRoot returns
 * the card passed as rootCard, which is the view bind received when bind built the instance.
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
 * 设备知识列表条目 View Binding。
 */
public final class ItemVelviViaBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView viewCountText;

    @NonNull
    public final TextView contentText;

    public ItemVelviViaBinding(@NonNull CardView rootCard, @NonNull CardView imageCard, @NonNull LinearLayout infoLayout, @NonNull TextView titleText, @NonNull TextView summaryText, @NonNull TextView categoryText, @NonNull TextView dateText, @NonNull TextView authorText, @NonNull TextView viewCountText, @NonNull TextView contentText) {
        this.rootCard = rootCard;
        this.imageCard = imageCard;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.categoryText = categoryText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.viewCountText = viewCountText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }

  @NonNull
  public static ItemVelviViaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the view just tried, so later lookups never
    // run.
    missingId: {
      id = R.id.imageCard;
      CardView imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }
      id = R.id.infoLayout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }
      // Text ids map in order: tvTitle to titleText, tv to summaryText, tv1 to categoryText, tv2
      // to dateText, tv3 to authorText, tvLabel to viewCountText and tvLabel1 to contentText.
      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.tv;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }
      id = R.id.tv1;
      TextView categoryText = rootView.findViewById(id);
      if (categoryText == null) {
        break missingId;
      }
      id = R.id.tv2;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.tv3;
      TextView authorText = rootView.findViewById(id);
      if (authorText == null) {
        break missingId;
      }
      id = R.id.tvLabel;
      TextView viewCountText = rootView.findViewById(id);
      if (viewCountText == null) {
        break missingId;
      }
      id = R.id.tvLabel1;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }
      // The root cast comes after the lookups: a root that is not a CardView passes every child
      // check and then throws ClassCastException.
      return new ItemVelviViaBinding((CardView) rootView, imageCard, infoLayout, titleText, summaryText, categoryText, dateText, authorText, viewCountText, contentText);
    }
    // getResourceName yields the package-qualified name of the first missing id, for example the
    // entry for tv2 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
