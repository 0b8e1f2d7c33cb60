package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.order.workOrder.lorroTra.view.LorroTraUserList;
import com.mitara.view.input.InputText;

/**
 * Binding for the apply for assistance screen. All fields are final and non-null.
 */
public final class ActivityLorroTraBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RShapeTextView shapeTextView;

  @NonNull
  public final InputText inputText;

  @NonNull
  public final LorroTraUserList userList;

  public ActivityLorroTraBinding(@NonNull FrameLayout rootLayout,
      @NonNull RShapeTextView shapeTextView, @NonNull InputText inputText,
      @NonNull LorroTraUserList userList) {
    this.rootLayout = rootLayout;
    this.shapeTextView = shapeTextView;
    this.inputText = inputText;
    // userList has its own type, so the compiler rejects passing it in another argument's slot.
    this.userList = userList;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The frame layout is the root attached as content.
    return rootLayout;
  }
}
