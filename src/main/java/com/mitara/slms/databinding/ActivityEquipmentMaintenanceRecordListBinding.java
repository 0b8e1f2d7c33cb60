/*
 * Binds a LinearLayout-rooted list layout holding a filter CheckBox and an EditSearchText. bind
 * looks up R.id.checkboxSelectorFilter and then R.id.searchText, throwing a NullPointerException
 * on the first one not found. The constructor stores both views together with the root.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;
import com.mitara.slms.view.search.EditSearchText;

public final class ActivityEquipmentMaintenanceRecordListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditSearchText searchText;

  public ActivityEquipmentMaintenanceRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull EditSearchText searchText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentMaintenanceRecordListBinding bind(@NonNull View rootView) {
    // id holds whichever lookup is in progress. A break leaves it pointing at the missing view.
    int id;
    missingId: {
      // The checkBox field is the view with id checkboxSelectorFilter. If it is absent, searchText
      // is never looked up and the error names checkboxSelectorFilter.
      id = R.id.checkboxSelectorFilter;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.searchText;
      EditSearchText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }
      // The root must be a LinearLayout; the cast runs only after both children were found.
      return new ActivityEquipmentMaintenanceRecordListBinding((LinearLayout) rootView, checkBox, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
