/*
 * Collects the login screen's views, rooted in a ScrollView, so the activity can read account and
 * password text and checkbox states directly. bind walks thirteen ids in a fixed order, leaving
 * the labelled block at the first missing one, and passes what it found to the constructor. The
 * constructor stores them and also fills four second fields that point at views it already holds,
 * so those pairs share one view object and text or checked state set through either name is seen
 * through the other.
 */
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
import com.mitara.slms.R;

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

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final CheckBox cbSelectorAccount;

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
    // The four fields below reuse arguments already stored above: etAccount and accountEdit,
    // etPassword and passwordEdit, cbProtocol and rememberPasswordCheckBox, cbSelectorAccount and
    // autoLoginCheckBox each name one view.
    this.etAccount = accountEdit;
    this.etPassword = passwordEdit;
    this.cbProtocol = rememberPasswordCheckBox;
    this.cbSelectorAccount = autoLoginCheckBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing id, so only that one is named in
      // the error.
      id = R.id.btnLogin;
      RShapeTextView loginButton = (RShapeTextView) rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      // The checkbox under the cbPasswordShow id is the one stored as agreementCheckBox; field
      // names here follow the constructor parameters, not the layout ids, so look up a field's
      // view by the id used in this method.
      id = R.id.cbPasswordShow;
      CheckBox agreementCheckBox = (CheckBox) rootView.findViewById(id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.cbSelectorAccount;
      CheckBox autoLoginCheckBox = (CheckBox) rootView.findViewById(id);
      if (autoLoginCheckBox == null) {
        break missingId;
      }

      id = R.id.cbProtocol;
      CheckBox rememberPasswordCheckBox = (CheckBox) rootView.findViewById(id);
      if (rememberPasswordCheckBox == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText accountEdit = (EditText) rootView.findViewById(id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText passwordEdit = (EditText) rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView logoImage = (ImageView) rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      // bind still requires both of these layouts: if either id is absent, binding ends with the
      // NullPointerException below.
      id = R.id.linearLayoutCheckBox;
      LinearLayout loginAgreementLayout = (LinearLayout) rootView.findViewById(id);
      if (loginAgreementLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutAccount;
      RShapeLinearLayout loginAgreementRightLayout = (RShapeLinearLayout) rootView.findViewById(id);
      if (loginAgreementRightLayout == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView agreementText = (TextView) rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView forgetPasswordText = (TextView) rootView.findViewById(id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.tvEdgeCloud;
      TextView registerText = (TextView) rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView versionText = (TextView) rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ScrollView) rootView, loginButton, agreementCheckBox,
          autoLoginCheckBox, rememberPasswordCheckBox, accountEdit, passwordEdit, logoImage,
          loginAgreementLayout, loginAgreementRightLayout, agreementText, forgetPasswordText,
          registerText, versionText);
    }
    // Reached only by a break, with id set to the first id that was not found; the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
