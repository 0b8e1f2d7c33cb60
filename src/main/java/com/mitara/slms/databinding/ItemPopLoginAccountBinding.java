package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one account row of a login popup: an icon and the account text inside accountLayout.
 */
public final class ItemPopLoginAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountText;

  public ItemPopLoginAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull LinearLayout accountLayout,
      @NonNull TextView accountText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.accountLayout = accountLayout;
    this.accountText = accountText;
  }

  /**
   * Returns rootView rather than accountLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
