/*
 * Binds a FrameLayout-rooted popup that holds a LinearLayout, a loading TextView and an included
 * list layout. bind checks ll, rv and tvLoading in order, and wraps rv in its own
 * LayoutCommonRvBinding before building this binding.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

public final class PopupViewSelectServiceTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LayoutCommonRvBinding commonRvBinding;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LayoutCommonRvBinding rv;

  @NonNull
  public final TextView tvLoading;

  public PopupViewSelectServiceTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
      @NonNull LayoutCommonRvBinding commonRvBinding, @NonNull TextView textView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.commonRvBinding = commonRvBinding;
    this.textView = textView;
    // ll, rv and tvLoading are second names for linearLayout, commonRvBinding and textView.
    this.ll = linearLayout;
    this.rv = commonRvBinding;
    this.tvLoading = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewSelectServiceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv is fetched as a plain View because it is the root of an included layout, which gets its
      // own binding next.
      View rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }
      // The nested binding runs before tvLoading is checked, so any failure inside it comes first.
      LayoutCommonRvBinding binding_rv = LayoutCommonRvBinding.bind(rv);

      id = R.id.tvLoading;
      TextView tvLoading = (TextView) rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // The root is passed as both rootView and frameLayout, so those two fields hold the same
      // object.
      return new PopupViewSelectServiceTypeBinding((FrameLayout) rootView, (FrameLayout) rootView,
          ll, binding_rv, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
