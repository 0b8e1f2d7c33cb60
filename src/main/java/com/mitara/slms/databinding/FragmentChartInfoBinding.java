/*
 * Binds a chart info fragment with a LinearLayout root, two check boxes and a MultiTypeLayout
 * list. bind requires firstCheckBox, secondCheckBox and listLayout, in that order, and throws on
 * the first one missing. Every found view is stored.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.mitara.slms.R;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;

public final class FragmentChartInfoBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Found under R.id.listLayout.
     */
    @NonNull
    public final MultiTypeLayout listLayout;
    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final CheckBox secondCheckBox;

    public FragmentChartInfoBinding(@NonNull LinearLayout rootLayout,
            @NonNull CheckBox firstCheckBox,
            @NonNull CheckBox secondCheckBox,
            @NonNull MultiTypeLayout listLayout
    ) {
        this.rootLayout = rootLayout;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;

        this.listLayout = listLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static FragmentChartInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstCheckBox;
      CheckBox firstCheckBox = rootView.findViewById(id);
      if (firstCheckBox == null) {
        break missingId;
      }
      id = R.id.secondCheckBox;
      CheckBox secondCheckBox = rootView.findViewById(id);
      if (secondCheckBox == null) {
        break missingId;
      }
      id = R.id.listLayout;
      MultiTypeLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new FragmentChartInfoBinding((LinearLayout) rootView, firstCheckBox, secondCheckBox, listLayout);
    }
    // For example, a layout without secondCheckBox stops after the first check box, and the
    // message names secondCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
