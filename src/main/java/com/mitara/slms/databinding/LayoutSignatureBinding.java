/*
 * Binds the signature layout under a ConstraintLayout root. bind requires six child views by ID,
 * throws NullPointerException naming the first one missing, and passes them to the constructor.
 * The constructor keeps the root, the shaped frame, two images and the hint text from its
 * arguments. It also looks up flSignature, ivRedStar, ivSignature and tvPrompt under the root
 * itself, so those four fields come from a second set of IDs that bind does not check. inflate
 * creates the layout and then goes through bind.
 */
package com.mitara.slms.databinding;

import android.widget.FrameLayout;
import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeFrameLayout;

public final class LayoutSignatureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RShapeFrameLayout signatureFrame;

    @NonNull
    public final ImageView signatureImage;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final TextView hintText;

    /**
     * Set by the constructor's own lookup on the root, not by an argument; findViewById yields
     * null when no view has the ID, and the field keeps whatever it returned.
     */
    @NonNull
  public final FrameLayout flSignature;

  @NonNull
  public final ImageView ivRedStar;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Stores five of its arguments in fields; the four lookups below use only the rootLayout
   * parameter.
   */
  public LayoutSignatureBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RShapeFrameLayout signatureFrame,
            @NonNull ImageView signatureImage,
            @NonNull ImageView clearImage,
            @NonNull LinearLayout hintLayout,
            @NonNull TextView hintText,
            @NonNull TextView charCountText
    ) {
    // These lookups run before this.rootLayout is assigned, which works because they read the
    // parameter rather than the field.
    this.flSignature = rootLayout.findViewById(R.id.flSignature);
    this.ivRedStar = rootLayout.findViewById(R.id.ivRedStar);
    this.ivSignature = rootLayout.findViewById(R.id.ivSignature);
    this.tvPrompt = rootLayout.findViewById(R.id.tvPrompt);
        this.rootLayout = rootLayout;
        this.signatureFrame = signatureFrame;
        this.signatureImage = signatureImage;
        this.clearImage = clearImage;
        this.hintText = hintText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static LayoutSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, and only when requested; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignatureBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id on the first view not found.
    missingId: {
      id = R.id.signatureFrame;
      RShapeFrameLayout signatureFrame = (RShapeFrameLayout) rootView.findViewById(id);
      if (signatureFrame == null) {
        break missingId;
      }

      id = R.id.signatureImage;
      ImageView signatureImage = (ImageView) rootView.findViewById(id);
      if (signatureImage == null) {
        break missingId;
      }

      id = R.id.clearImage;
      ImageView clearImage = (ImageView) rootView.findViewById(id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = (LinearLayout) rootView.findViewById(id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.charCountText;
      TextView charCountText = (TextView) rootView.findViewById(id);
      if (charCountText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException.
      return new LayoutSignatureBinding((ConstraintLayout) rootView, signatureFrame, signatureImage, clearImage, hintLayout, hintText, charCountText);
    }
    // Turns the numeric ID into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
