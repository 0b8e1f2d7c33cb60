package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one line selection row with a CheckBox and name, code, line, status and count text.
 */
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

  /**
   * All five text arguments are TextView, so a reordered call compiles and puts, for example, the
   * count into statusText.
   */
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
