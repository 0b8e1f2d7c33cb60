package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View references for one child row of the check-in log: an avatar, name, time and status texts,
 * and two dividers.
 */
public final class ItemCheckInLogChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomDivider;

  /**
   * Twelve positional arguments, with three ImageView, three LinearLayout and three TextView among
   * them; the compiler cannot catch a swap within a type, so order must follow the fields.
   */
  public ItemCheckInLogChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView extraIcon,
      @NonNull LinearLayout extraLayout1, @NonNull LinearLayout extraLayout2,
      @NonNull LinearLayout content, @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull TextView statusText, @NonNull View divider, @NonNull ImageView extraImage,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.nameText = nameText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
