/*
 * Binds the auth_fields_stub_debug_views layout, a ConstraintLayout whose children are an
 * AccountListView, a domain TextInputView, two SbisButtons and four SbisTextViews. The inflate
 * overloads build the hierarchy and pass it to bind, which finds each child by id in a fixed order
 * and constructs the binding only when all eight are present. The root itself fills
 * authDebugContainer. An absent child ends binding with a NullPointerException that carries the
 * child's resource name, and a child whose widget type differs from its field fails with
 * ClassCastException.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.common.entry.presentation.view.authenticator.AccountListView;

public final class AuthFieldsStubDebugViewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as authDebugContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountListView authDebugAccountList;

  @NonNull
  public final ConstraintLayout authDebugContainer;

  @NonNull
  public final TextInputView authDomainTextInput;

  @NonNull
  public final SbisButton authSelectAccount;

  @NonNull
  public final SbisButton authSendLogs;

  @NonNull
  public final SbisTextView authStand;

  @NonNull
  public final SbisTextView authStandSpinner;

  @NonNull
  public final SbisTextView authVersion;

  @NonNull
  public final SbisTextView authVersionNumber;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null.
   */
  private AuthFieldsStubDebugViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountListView authDebugAccountList,
      @NonNull ConstraintLayout authDebugContainer, @NonNull TextInputView authDomainTextInput,
      @NonNull SbisButton authSelectAccount, @NonNull SbisButton authSendLogs,
      @NonNull SbisTextView authStand, @NonNull SbisTextView authStandSpinner,
      @NonNull SbisTextView authVersion, @NonNull SbisTextView authVersionNumber) {
    this.rootView = rootView;
    this.authDebugAccountList = authDebugAccountList;
    this.authDebugContainer = authDebugContainer;
    this.authDomainTextInput = authDomainTextInput;
    this.authSelectAccount = authSelectAccount;
    this.authSendLogs = authSendLogs;
    this.authStand = authStand;
    this.authStandSpinner = authStandSpinner;
    this.authVersion = authVersion;
    this.authVersionNumber = authVersionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFieldsStubDebugViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFieldsStubDebugViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so root is the layout's own ConstraintLayout; a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.auth_fields_stub_debug_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFieldsStubDebugViewsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup so that a break leaves it naming the first
    // missing view for the message after the block.
    missingId: {
      id = R.id.auth_debug_account_list;
      // The generic result is cast to the declared type at this assignment, so a wrong widget type
      // in the layout throws ClassCastException instead of giving null.
      AccountListView authDebugAccountList = ViewBindings.findChildViewById(rootView, id);
      if (authDebugAccountList == null) {
        break missingId;
      }

      // The root is used as the container without any lookup; a non-ConstraintLayout root throws
      // ClassCastException here, after the account list has already been found.
      ConstraintLayout authDebugContainer = (ConstraintLayout) rootView;

      id = R.id.auth_domain_text_input;
      TextInputView authDomainTextInput = ViewBindings.findChildViewById(rootView, id);
      if (authDomainTextInput == null) {
        break missingId;
      }

      id = R.id.auth_select_account;
      SbisButton authSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (authSelectAccount == null) {
        break missingId;
      }

      id = R.id.auth_send_logs;
      SbisButton authSendLogs = ViewBindings.findChildViewById(rootView, id);
      if (authSendLogs == null) {
        break missingId;
      }

      id = R.id.auth_stand;
      SbisTextView authStand = ViewBindings.findChildViewById(rootView, id);
      if (authStand == null) {
        break missingId;
      }

      id = R.id.auth_stand_spinner;
      SbisTextView authStandSpinner = ViewBindings.findChildViewById(rootView, id);
      if (authStandSpinner == null) {
        break missingId;
      }

      id = R.id.auth_version;
      SbisTextView authVersion = ViewBindings.findChildViewById(rootView, id);
      if (authVersion == null) {
        break missingId;
      }

      id = R.id.auth_version_number;
      SbisTextView authVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (authVersionNumber == null) {
        break missingId;
      }

      return new AuthFieldsStubDebugViewsBinding((ConstraintLayout) rootView,
          authDebugAccountList, authDebugContainer, authDomainTextInput, authSelectAccount,
          authSendLogs, authStand, authStandSpinner, authVersion, authVersionNumber);
    }
    // Example: if auth_send_logs is missing, the first three lookups pass, id stays
    // R.id.auth_send_logs and the message names it, and the four text views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
