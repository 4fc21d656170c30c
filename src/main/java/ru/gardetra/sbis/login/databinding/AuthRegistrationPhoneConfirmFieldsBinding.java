/*
 * Binds the phone-confirmation fields block, a LinearLayout holding a continue button and a phone
 * input. It is used standalone through inflate. Through bind, it is also the nested part of
 * AuthRegistrationPhoneConfirmBinding, which passes in the container view it found as the root.
 * Missing children throw a NullPointerException naming the first absent id.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView;
import ru.gardetra.sbis.login.R;

public final class AuthRegistrationPhoneConfirmFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisButton authRegContinue;

  @NonNull
  public final PhoneInputView authRegPhoneConfirm;

  private AuthRegistrationPhoneConfirmFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull SbisButton authRegContinue, @NonNull PhoneInputView authRegPhoneConfirm) {
    this.rootView = rootView;
    this.authRegContinue = authRegContinue;
    this.authRegPhoneConfirm = authRegPhoneConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRegistrationPhoneConfirmFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRegistrationPhoneConfirmFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets layout params from parent, then attaches only
    // when asked; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.auth_registration_phone_confirm_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRegistrationPhoneConfirmFieldsBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out and is reported by its id.
    int id;
    // The button is checked before the phone input, so when both are absent the message names
    // auth_reg_continue.
    missingId: {
      id = R.id.auth_reg_continue;
      SbisButton authRegContinue = ViewBindings.findChildViewById(rootView, id);
      if (authRegContinue == null) {
        break missingId;
      }

      id = R.id.auth_reg_phone_confirm;
      PhoneInputView authRegPhoneConfirm = ViewBindings.findChildViewById(rootView, id);
      if (authRegPhoneConfirm == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout, since only views below it were
      // searched above. Otherwise ClassCastException is thrown.
      return new AuthRegistrationPhoneConfirmFieldsBinding((LinearLayout) rootView, authRegContinue,
          authRegPhoneConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
