/*
 * Binds a RelativeLayout chart info block. It has a FrameLayout and a RelativeLayout header area,
 * a LinearLayout content area and a title text. bind requires top2Layout, top1Layout,
 * contentLayout and titleText, in that order. Only the content layout and the title are kept as
 * fields.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.mitara.slms.R;
import androidx.viewbinding.ViewBinding;

public final class ChartInfoLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;


    /**
     * top2Layout and top1Layout are received but not kept. They must still exist for bind to
     * succeed.
     */
    public ChartInfoLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout top2Layout,
            @NonNull RelativeLayout top1Layout,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ChartInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top2Layout;
      FrameLayout top2Layout = rootView.findViewById(id);
      if (top2Layout == null) {
        break missingId;
      }
      id = R.id.top1Layout;
      RelativeLayout top1Layout = rootView.findViewById(id);
      if (top1Layout == null) {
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
      // The root is cast to RelativeLayout, so any other root type throws ClassCastException.
      return new ChartInfoLayoutBinding((RelativeLayout) rootView, top2Layout, top1Layout, contentLayout, titleText);
    }
    // For example, a layout with both header views but no contentLayout produces a message naming
    // contentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
