/*
 * Binds an already inflated view whose root is a LinearLayout to six typed child fields. There is
 * no inflate method, so callers inflate the layout themselves and pass its root to bind. bind
 * looks the ids up in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

public final class ItemRenriLiaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

    /**
     * Fields keep the views exactly as bind passes them. The field names differ from the ids the
     * views came from.
     */
    public ItemRenriLiaBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkBox, @NonNull RecyclerView listRecycler,
            @NonNull TextView titleText, @NonNull TextView dateText, @NonNull TextView timeText,
            @NonNull TextView countText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.listRecycler = listRecycler;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemRenriLiaBinding bind(@NonNull View rootView) {
    int id;
    // Ids map to fields as follows: checkbox to checkBox, rvVideoList to listRecycler, tvTitle to
    // titleText, tvCode to dateText, tvName to timeText and tvQuantity to countText.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.rvVideoList;
      RecyclerView listRecycler = rootView.findViewById(id);
      if (listRecycler == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.tvCode;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.tvQuantity;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }
      // The cast of the root to LinearLayout is checked only after all six children were found.
      return new ItemRenriLiaBinding((LinearLayout) rootView, checkBox, listRecycler, titleText, dateText, timeText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
