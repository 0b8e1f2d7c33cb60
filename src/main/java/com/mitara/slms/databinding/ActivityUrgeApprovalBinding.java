/*
 * Binds a LinearLayout-rooted layout that holds an EditText and a TextView. Both are exposed under
 * two names each: remarkInput and et, and hintText and tvCount. bind requires the ids et and
 * tvCount.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

/** A view binding for a layout that contains a single linear layout with multiple widgets. */
public final class ActivityUrgeApprovalBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final EditText remarkInput;

  @NonNull public final TextView hintText;

    /**
     * et is the same EditText as remarkInput. tvCount below is the same TextView as hintText.
     */
    @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvCount;

  public ActivityUrgeApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText remarkInput, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.remarkInput = remarkInput;
    this.hintText = hintText;
    this.et = remarkInput;
    this.tvCount = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Callers pass an already inflated root; each call returns a new binding.
   */
  @NonNull
  public static ActivityUrgeApprovalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that findViewById did not
    // return.
    missingId: {
      id = R.id.et;
      EditText et = (EditText) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so any other root type throws ClassCastException.
      return new ActivityUrgeApprovalBinding((LinearLayout) rootView, et, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
