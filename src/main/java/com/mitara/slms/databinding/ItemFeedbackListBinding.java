/*
 * Binds one feedback-record list item with a LinearLayout root. bind looks up two images, a
 * content layout and three text views by id, in that order, each under an id that matches its
 * field name. It builds the binding only if all six are found. The first null lookup breaks out of
 * the labelled block, and bind throws a NullPointerException naming that id's resource.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.mitara.slms.R;
import androidx.viewbinding.ViewBinding;

/**
 * 反馈记录列表条目 View Binding。
 */
public final class ItemFeedbackListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    public ItemFeedbackListBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull LinearLayout contentLayout, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemFeedbackListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed, for
    // example R.id.contentLayout when only that view is absent.
    missingId: {
      id = R.id.leftImage;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }
      id = R.id.rightImage;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }
      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }
      // The root cast comes after every lookup; a root of another type then throws
      // ClassCastException.
      return new ItemFeedbackListBinding((LinearLayout) rootView, leftImage, rightImage, contentLayout, titleText, contentText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
