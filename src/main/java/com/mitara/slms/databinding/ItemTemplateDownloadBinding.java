/*
 * Binds an item with a LinearLayout root whose children ll and title must exist. bind throws a
 * NullPointerException naming the first absent id, and the CheckBox under id title is exposed as
 * both checkBox and title.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTemplateDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox title;

  /**
   * checkBox and title hold the same CheckBox, so checked state or listeners set through either
   * name apply to the one widget.
   */
  public ItemTemplateDownloadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.title = checkBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static ItemTemplateDownloadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll;
            LinearLayout ll = (LinearLayout) rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.title;
            CheckBox title = (CheckBox) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed.
            return new ItemTemplateDownloadBinding((LinearLayout) rootView, ll, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
