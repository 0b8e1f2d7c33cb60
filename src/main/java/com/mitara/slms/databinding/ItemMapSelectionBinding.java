/*
 * Binds a map selection row with a LinearLayout root, a CheckBox, an inner LinearLayout and name
 * and address TextViews. inflate creates the row from R.layout.item_map_selection and passes it to
 * bind. bind requires four children by id and throws a NullPointerException naming the first
 * missing one. The constructor also looks up three more views by id on its own.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMapSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  public ItemMapSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout contentLayout,
      @NonNull TextView nameText, @NonNull TextView addressText) {
    // checkbox, tv and tv1 are found here directly from rootView rather than passed in. bind's
    // null checks cover only the four constructor arguments, so these three fields hold whatever
    // findViewById returns. R.id.checkbox is a different id from the R.id.checkBox that bind uses.
    this.checkbox = rootView.findViewById(R.id.checkbox);
    this.tv = rootView.findViewById(R.id.tv);
    this.tv1 = rootView.findViewById(R.id.tv1);
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. When a parent is given, the root takes its layout
    // params from that parent but is not added by the inflater; the flag is applied by the addView
    // call below instead.
    View root = inflater.inflate(R.layout.item_map_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = (TextView) rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      return new ItemMapSelectionBinding((LinearLayout) rootView, checkBox, contentLayout, nameText, addressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
