/*
 * Binds the business-trip application popup under a LinearLayout root. The inflate overloads
 * create the layout and hand it to bind. bind looks up two date texts, a CardView, a reason editor
 * and a SelectView by ID, and throws NullPointerException with the resource name of the first one
 * missing. The constructor keeps the root, the two date texts, the reason editor and the select
 * view in fields.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeEditText;
import com.dorvovio.shape.RShapeTextView;
import com.mitara.view.select.SelectView;

public final class PopupApplyForABusinessTripBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RShapeTextView startDateText;

    @NonNull
    public final RShapeTextView endDateText;

    @NonNull
    public final RShapeEditText reasonEditText;

    @NonNull
    public final SelectView selectView;

    /**
     * Only assigns fields; the order of its parameters matches the lookups in bind.
     */
    public PopupApplyForABusinessTripBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull RShapeTextView startDateText,
            @NonNull RShapeTextView endDateText,
            @NonNull CardView startCard,
            @NonNull RShapeEditText reasonEditText,
            @NonNull SelectView selectView
    ) {
        this.rootLayout = rootLayout;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.reasonEditText = reasonEditText;
        this.selectView = selectView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static PopupApplyForABusinessTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApplyForABusinessTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can become layout params;
    // attaching happens below, and with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_apply_for_a_business_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout gets the same ID checks as a bind call.
    return bind(root);
  }

  @NonNull
  public static PopupApplyForABusinessTripBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first ID that was not found.
    missingId: {
      id = R.id.startDateText;
      RShapeTextView startDateText = (RShapeTextView) rootView.findViewById(id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.endDateText;
      RShapeTextView endDateText = (RShapeTextView) rootView.findViewById(id);
      if (endDateText == null) {
        break missingId;
      }

      // The card is required like the other views, so a layout without R.id.startCard fails here.
      id = R.id.startCard;
      CardView startCard = (CardView) rootView.findViewById(id);
      if (startCard == null) {
        break missingId;
      }

      id = R.id.reasonEditText;
      RShapeEditText reasonEditText = (RShapeEditText) rootView.findViewById(id);
      if (reasonEditText == null) {
        break missingId;
      }

      id = R.id.selectView;
      SelectView selectView = (SelectView) rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found.
      return new PopupApplyForABusinessTripBinding((LinearLayout) rootView, startDateText, endDateText, startCard, reasonEditText, selectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
