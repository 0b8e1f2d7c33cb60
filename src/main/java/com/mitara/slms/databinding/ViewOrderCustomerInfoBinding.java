/*
 * Binds a customer info block. inflate builds the layout and optionally attaches it, then bind
 * finds eight views by id, throws on the first missing one, and builds the binding. The
 * constructor stores the name, contact name, contact number and address text views twice, under
 * positional names and under id names. The image view is required by bind but not kept in any
 * field, and the fifth text view comes from the tvNavigation id.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewOrderCustomerInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;


  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvAddress;

    public ViewOrderCustomerInfoBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
            @NonNull LinearLayout infoLayout, @NonNull TextView firstTextView,
            @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
            @NonNull TextView fourthTextView, @NonNull TextView fifthTextView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.infoLayout = infoLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    // tvName through tvAddress alias the first four text views; fifthTextView has no id-named
    // alias.
    this.tvName = firstTextView;
    this.tvContactName = secondTextView;
    this.tvContactNumber = thirdTextView;
    this.tvAddress = fourthTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ViewOrderCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params,
    // while attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_order_customer_info, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already sit in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ViewOrderCustomerInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The image view must exist for bind to succeed, although its reference is dropped after the
      // constructor.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView fourthTextView = rootView.findViewById(id);
      if (fourthTextView == null) {
        break missingId;
      }

      // The tvNavigation view becomes fifthTextView.
      id = R.id.tvNavigation;
      TextView fifthTextView = rootView.findViewById(id);
      if (fifthTextView == null) {
        break missingId;
      }

      return new ViewOrderCustomerInfoBinding((LinearLayout) rootView, frameLayout, imageView, infoLayout, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView);
    }
    // id holds the first id not found, so the message names that view; for example, a layout
    // lacking tvContactName reports it even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
