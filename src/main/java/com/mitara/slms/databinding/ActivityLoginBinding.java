package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeLinearLayout;
import com.dorvovio.shape.RShapeTextView;

/**
 * Binding for the login screen. Each view is a final field set once by the constructor.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final CheckBox autoLoginCheckBox;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final RShapeTextView loginButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final CheckBox rememberPasswordCheckBox;

  @NonNull
  public final TextView versionText;

  /**
   * Takes fourteen positional arguments, including three CheckBoxes, two EditTexts and four
   * TextViews. The compiler cannot catch a swap among same-typed arguments, so callers must follow
   * this exact order. Only the views assigned below are kept as fields.
   */
  public ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull RShapeTextView loginButton,
      @NonNull CheckBox agreementCheckBox, @NonNull CheckBox autoLoginCheckBox,
      @NonNull CheckBox rememberPasswordCheckBox, @NonNull EditText accountEdit,
      @NonNull EditText passwordEdit, @NonNull ImageView logoImage,
      @NonNull LinearLayout loginAgreementLayout,
      @NonNull RShapeLinearLayout loginAgreementRightLayout, @NonNull TextView agreementText,
      @NonNull TextView forgetPasswordText, @NonNull TextView registerText,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.agreementCheckBox = agreementCheckBox;
    this.autoLoginCheckBox = autoLoginCheckBox;
    this.rememberPasswordCheckBox = rememberPasswordCheckBox;
    this.accountEdit = accountEdit;
    this.passwordEdit = passwordEdit;
    this.logoImage = logoImage;
    this.agreementText = agreementText;
    this.forgetPasswordText = forgetPasswordText;
    this.registerText = registerText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // @NonNull is a lint annotation, not a runtime check, so a null argument shows up only when a
    // view is first used.
    return rootView;
  }
}
