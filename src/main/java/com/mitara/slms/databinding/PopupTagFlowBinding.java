/*
 * Implements ViewBinding with a getRoot method alone and keeps no fields for any views.
 */
package com.mitara.slms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupTagFlowBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
