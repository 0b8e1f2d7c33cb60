/*
 * Binds the about screen's layout to typed fields. inflate builds the activity_about view tree and
 * passes its root to bind. bind looks up eight views by id in a fixed order and hands them to the
 * constructor. The first id that finds no view ends the lookup and is reported by resource name in
 * a NullPointerException, so bind returns a binding only when every listed view is found. The root
 * must be a ScrollView, because bind casts it before construction.
 */
package com.mitara.slms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * tvVersion is the same TextView object as thirdTextView. Both are filled from the view with id
   * tvVersion, so either name reads or changes that one view.
   */
  @NonNull
  public final TextView tvVersion;

  public ActivityAboutBinding(@NonNull ScrollView scrollView, @NonNull ImageView imageView,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView thirdTextView) {
    this.rootScrollView = scrollView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.tvVersion = thirdTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no container, the inflater has nothing
    // to build layout parameters from, so the root's layout attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, and attaching is done by hand below. This way bind always
    // receives the layout's own root; passing true to inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that found
    // nothing, and the code after the block reports that id. Reaching the return at the end means
    // all eight lookups succeeded.
    missingId: {
      id = R.id.iv_about_logo;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_about_name;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_about_desc;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView firstTextView = (TextView) rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView secondTextView = (TextView) rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_about_company;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_about_copyright;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView thirdTextView = (TextView) rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      // Arguments follow lookup order. The root cast throws ClassCastException if the inflated
      // root is not a ScrollView.
      return new ActivityAboutBinding((ScrollView) rootView, imageView, textView1, textView2,
          firstTextView, secondTextView, textView3, textView4, thirdTextView);
    }
    // getResourceName gives the full name of the id in the package:type/entry form. For example, a
    // missing tv_about_name view yields a message ending in :id/tv_about_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
