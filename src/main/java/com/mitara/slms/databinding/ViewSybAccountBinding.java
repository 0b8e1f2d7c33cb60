/*
 * Holds typed references to the view_syb_account views. inflate builds the layout and hands its
 * root to bind, which looks up each required child by id and throws with the id's resource name
 * when one is absent. The LinearLayout root is both the public field ll and what getRoot returns.
 */
package com.mitara.slms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitara.slms.R;
import com.mitara.slms.view.SwitchView;
import com.mitara.view.input.InputText;

/**
 * Binding for view_syb_account: the account switch row, a divider and the account and password
 * inputs.
 */
public final class ViewSybAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final View vLien;

  @NonNull
  public final InputText itAccount;

  @NonNull
  public final InputText itPassword;

  private ViewSybAccountBinding(@NonNull LinearLayout ll, @NonNull LinearLayout llSwitch,
      @NonNull SwitchView switchView, @NonNull View vLien, @NonNull InputText itAccount,
      @NonNull InputText itPassword) {
    this.ll = ll;
    this.llSwitch = llSwitch;
    this.switchView = switchView;
    this.vLien = vLien;
    this.itAccount = itAccount;
    this.itPassword = itPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // ll is the root passed to the constructor, not a child looked up by bind.
    return ll;
  }

  @NonNull
  public static ViewSybAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent still supplies layout params; attachToParent true then adds it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_syb_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSybAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first absent view's id for the message
    // below.
    missingId: {
      id = R.id.llSwitch;
      // findChildViewById searches only beneath the root's children, never matching the root
      // itself.
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }
      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }
      id = R.id.vLien;
      View vLien = ViewBindings.findChildViewById(rootView, id);
      if (vLien == null) {
        break missingId;
      }
      id = R.id.itAccount;
      InputText itAccount = ViewBindings.findChildViewById(rootView, id);
      if (itAccount == null) {
        break missingId;
      }
      id = R.id.itPassword;
      InputText itPassword = ViewBindings.findChildViewById(rootView, id);
      if (itPassword == null) {
        break missingId;
      }
      // The cast holds only when the layout's root is a LinearLayout.
      return new ViewSybAccountBinding((LinearLayout) rootView, llSwitch, switchView, vLien,
          itAccount, itPassword);
    }
    // The name has the form package:id/entry, e.g. ending in id/itPassword when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
