/*
 * Binds the registration input screen whose layout resource is auth_registration_soc_net_input. It
 * exposes a full-name input, a gradient view, a phone-or-email input, a continue button and a
 * toolbar. inflate always goes through bind, which never returns a partly filled binding. Lookups
 * run in field order, and the first absent child raises a NullPointerException with its resource
 * name.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.login.R;

public final class AuthRegistrationVeldeNixInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputView authFio;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View authGradient;

  @NonNull
  public final TextInputView authPhoneOrEmail;

  @NonNull
  public final SbisButton authRegContinue;

  @NonNull
  public final Toolbar authRegistrationToolbar;

  private AuthRegistrationVeldeNixInputBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputView authFio, @NonNull View authGradient,
      @NonNull TextInputView authPhoneOrEmail, @NonNull SbisButton authRegContinue,
      @NonNull Toolbar authRegistrationToolbar) {
    this.rootView = rootView;
    this.authFio = authFio;
    this.authGradient = authGradient;
    this.authPhoneOrEmail = authPhoneOrEmail;
    this.authRegContinue = authRegContinue;
    this.authRegistrationToolbar = authRegistrationToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRegistrationVeldeNixInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRegistrationVeldeNixInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind checks only ids and view types, so any layout with these five ids under a FrameLayout
    // root would bind the same way.
    View root = inflater.inflate(R.layout.auth_registration_soc_net_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRegistrationVeldeNixInputBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out and is reported by its id.
    int id;
    // The id reported is the last one assigned before the break. For example, if only the toolbar
    // is missing, all four earlier views are found and the message names
    // auth_registration_toolbar.
    missingId: {
      id = R.id.auth_fio;
      TextInputView authFio = ViewBindings.findChildViewById(rootView, id);
      if (authFio == null) {
        break missingId;
      }

      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_phone_or_email;
      TextInputView authPhoneOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (authPhoneOrEmail == null) {
        break missingId;
      }

      id = R.id.auth_reg_continue;
      SbisButton authRegContinue = ViewBindings.findChildViewById(rootView, id);
      if (authRegContinue == null) {
        break missingId;
      }

      id = R.id.auth_registration_toolbar;
      Toolbar authRegistrationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authRegistrationToolbar == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all five lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new AuthRegistrationVeldeNixInputBinding((FrameLayout) rootView, authFio, authGradient,
          authPhoneOrEmail, authRegContinue, authRegistrationToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
