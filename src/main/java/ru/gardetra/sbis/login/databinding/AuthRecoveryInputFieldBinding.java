/*
 * View binding for the auth_recovery_input_field layout, rooted in a LinearLayout. It exposes a
 * button, a hint text, a login input and two password inputs. inflate builds the view and calls
 * bind, which requires all five children and throws NullPointerException naming the first one it
 * cannot find, in the order they are looked up.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.view.input.password.PasswordInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.login.R;

public final class AuthRecoveryInputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisButton authRecoveryButton;

  @NonNull
  public final TextView authRecoveryHint;

  @NonNull
  public final TextInputView authRecoveryInputLogin;

  @NonNull
  public final PasswordInputView authRecoveryInputPassword;

  @NonNull
  public final PasswordInputView authRecoveryInputRepeat;

  private AuthRecoveryInputFieldBinding(@NonNull LinearLayout rootView,
      @NonNull SbisButton authRecoveryButton, @NonNull TextView authRecoveryHint,
      @NonNull TextInputView authRecoveryInputLogin,
      @NonNull PasswordInputView authRecoveryInputPassword,
      @NonNull PasswordInputView authRecoveryInputRepeat) {
    this.rootView = rootView;
    this.authRecoveryButton = authRecoveryButton;
    this.authRecoveryHint = authRecoveryHint;
    this.authRecoveryInputLogin = authRecoveryInputLogin;
    this.authRecoveryInputPassword = authRecoveryInputPassword;
    this.authRecoveryInputRepeat = authRecoveryInputRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRecoveryInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRecoveryInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation, so a null parent combined with
    // true fails here, not inside the inflater.
    View root = inflater.inflate(R.layout.auth_recovery_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRecoveryInputFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing id is reported
    // even when several are absent.
    missingId: {
      id = R.id.auth_recovery_button;
      SbisButton authRecoveryButton = (SbisButton) ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryButton == null) {
        break missingId;
      }

      id = R.id.auth_recovery_hint;
      TextView authRecoveryHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryHint == null) {
        break missingId;
      }

      id = R.id.auth_recovery_input_login;
      TextInputView authRecoveryInputLogin = (TextInputView) ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryInputLogin == null) {
        break missingId;
      }

      // Both password fields use the same view type, so swapping their ids in the layout would not
      // be caught by the casts.
      id = R.id.auth_recovery_input_password;
      PasswordInputView authRecoveryInputPassword = (PasswordInputView) ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryInputPassword == null) {
        break missingId;
      }

      id = R.id.auth_recovery_input_repeat;
      PasswordInputView authRecoveryInputRepeat = (PasswordInputView) ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryInputRepeat == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new AuthRecoveryInputFieldBinding((LinearLayout) rootView, authRecoveryButton,
          authRecoveryHint, authRecoveryInputLogin, authRecoveryInputPassword,
          authRecoveryInputRepeat);
    }
    // id holds the last id assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
