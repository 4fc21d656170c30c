/*
 * Binds the billing-fields registration layout to typed references. inflate loads
 * auth_registration_billing_fields and hands its root to bind. bind looks up three text inputs, an
 * organisation selector and a continue button, and stores them in final public fields. bind can
 * also be called directly on a view inflated elsewhere. If any required child is absent, binding
 * stops with a NullPointerException naming that id, so a caller never receives a binding with a
 * null field.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.login.R;

public final class AuthRegistrationBillingFieldsBinding implements ViewBinding {
  /**
   * This is the view bind was given, and getRoot returns it. bind casts it to ScrollView only
   * after every lookup succeeds, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputView authFio;

  @NonNull
  public final TextInputView authInn;

  @NonNull
  public final TextInputView authKpp;

  @NonNull
  public final ValueSelectionInputView authOrganisationTitle;

  @NonNull
  public final SbisButton authRegContinue;

  private AuthRegistrationBillingFieldsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputView authFio, @NonNull TextInputView authInn,
      @NonNull TextInputView authKpp, @NonNull ValueSelectionInputView authOrganisationTitle,
      @NonNull SbisButton authRegContinue) {
    this.rootView = rootView;
    this.authFio = authFio;
    this.authInn = authInn;
    this.authKpp = authKpp;
    this.authOrganisationTitle = authOrganisationTitle;
    this.authRegContinue = authRegContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRegistrationBillingFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRegistrationBillingFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it, and attaching is done
    // by hand below. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.auth_registration_billing_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRegistrationBillingFieldsBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out and is reported by its id.
    int id;
    // Each step sets id before searching, so after a break id holds the one that was not found.
    // For example, with auth_inn absent, auth_kpp and later ids are never searched and the message
    // names auth_inn.
    missingId: {
      id = R.id.auth_fio;
      TextInputView authFio = ViewBindings.findChildViewById(rootView, id);
      if (authFio == null) {
        break missingId;
      }

      id = R.id.auth_inn;
      TextInputView authInn = ViewBindings.findChildViewById(rootView, id);
      if (authInn == null) {
        break missingId;
      }

      id = R.id.auth_kpp;
      TextInputView authKpp = ViewBindings.findChildViewById(rootView, id);
      if (authKpp == null) {
        break missingId;
      }

      id = R.id.auth_organisation_title;
      ValueSelectionInputView authOrganisationTitle = ViewBindings.findChildViewById(rootView, id);
      if (authOrganisationTitle == null) {
        break missingId;
      }

      id = R.id.auth_reg_continue;
      SbisButton authRegContinue = ViewBindings.findChildViewById(rootView, id);
      if (authRegContinue == null) {
        break missingId;
      }

      return new AuthRegistrationBillingFieldsBinding((ScrollView) rootView, authFio, authInn,
          authKpp, authOrganisationTitle, authRegContinue);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
