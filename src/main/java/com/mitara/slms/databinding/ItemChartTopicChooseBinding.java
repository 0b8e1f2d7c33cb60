/*
 * Binds a chart-topic choice row whose LinearLayout root holds a CheckBox and a nested
 * LinearLayout. bind requires both the checkbox and extraLayout ids under the root. It throws
 * naming the first one missing, else it constructs the binding.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ItemChartTopicChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkbox;

  public ItemChartTopicChooseBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout extraLayout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    // checkBox and checkbox are two fields holding the same CheckBox, so checking one is checking
    // the other.
    this.checkbox = checkBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemChartTopicChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }
      // extraLayout must exist for bind to return, even though the constructor stores no field for
      // it.
      id = R.id.extraLayout;
      LinearLayout extraLayout = rootView.findViewById(id);
      if (extraLayout == null) {
        break missingId;
      }
      return new ItemChartTopicChooseBinding((LinearLayout) rootView, checkbox, extraLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
