/*
 * Binds a model selection row with a LinearLayout root, a CheckBox, an inner LinearLayout, an
 * ImageView and three TextViews. bind looks up six children by id in order and throws a
 * NullPointerException naming the first one missing. The constructor then stores every view under
 * a descriptive name and again under a name matching its layout id.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ItemSelectModelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final CheckBox checkboxSelector;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvCategory;

  public ItemSelectModelBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout contentLayout,
      @NonNull ImageView iconImage, @NonNull TextView nameText, @NonNull TextView codeText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.codeText = codeText;
    this.typeText = typeText;
    // The id-named aliases pair up as follows: checkboxSelector is checkBox, imageView is
    // iconImage, tvTitle is nameText, tvModel is codeText and tvCategory is typeText. Each pair is
    // one object.
    this.checkboxSelector = checkBox;
    this.imageView = iconImage;
    this.tvTitle = nameText;
    this.tvModel = codeText;
    this.tvCategory = typeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored in the id variable right before its lookup, so a break leaves the
      // missing one there for the message.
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

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // tvTitle, tvModel and tvCategory are passed as nameText, codeText and typeText, matching
      // the constructor's parameter order.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = (TextView) rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = (TextView) rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups, so a missing child is
      // reported before a wrong root type.
      return new ItemSelectModelBinding((LinearLayout) rootView, checkboxSelector, contentLayout,
          imageView, tvTitle, tvModel, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
