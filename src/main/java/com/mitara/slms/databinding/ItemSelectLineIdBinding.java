/*
 * Binds a line selection row with a LinearLayout root, a CheckBox, an inner LinearLayout and five
 * TextViews. bind looks up seven children by id in order and throws a NullPointerException naming
 * the first missing one. It maps the short ids onto descriptive fields. checkboxSelector and
 * tvTitle are second names for checkBox and countText.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ItemSelectLineIdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CheckBox checkboxSelector;

  @NonNull
  public final TextView tvTitle;

  public ItemSelectLineIdBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout contentLayout,
      @NonNull TextView nameText, @NonNull TextView codeText, @NonNull TextView lineText,
      @NonNull TextView statusText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.codeText = codeText;
    this.lineText = lineText;
    this.statusText = statusText;
    this.countText = countText;
    this.checkboxSelector = checkBox;
    // tvTitle refers to the same view as countText, which is the R.id.tvTitle view, not nameText.
    this.tvTitle = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLineIdBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw below can name it.
    int id;
    missingId: {
      // R.id.checkboxSelector supplies the checkBox field, so checkBox and checkboxSelector share
      // that view.
      id = R.id.checkboxSelector;
      CheckBox checkboxSelector = (CheckBox) rootView.findViewById(id);
      if (checkboxSelector == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The numbered ids map in order: R.id.tv to nameText, tv1 to codeText, tv2 to lineText and
      // tv3 to statusText.
      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups have succeeded, so a missing
      // child is reported before a wrong root type.
      return new ItemSelectLineIdBinding((LinearLayout) rootView, checkboxSelector, contentLayout,
          tv, tv1, tv2, tv3, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
