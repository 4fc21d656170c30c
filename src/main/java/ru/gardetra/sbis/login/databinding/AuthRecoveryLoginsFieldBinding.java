/*
 * View binding for the auth_recovery_logins_field layout: a LinearLayout root holding a button, a
 * radio group and a LoginPicker. inflate builds the view and calls bind. bind resolves the three
 * children in order, and on the first miss it throws NullPointerException carrying that id's
 * resource name.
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
import ru.gardetra.sbis.design.radio_group.SbisRadioGroupView;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.recovery.LoginPicker;

public final class AuthRecoveryLoginsFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisButton authRecoveryLoginsButton;

  @NonNull
  public final SbisRadioGroupView authRecoveryLoginsGroup;

  @NonNull
  public final LoginPicker authRecoveryLoginsPicker;

  private AuthRecoveryLoginsFieldBinding(@NonNull LinearLayout rootView,
      @NonNull SbisButton authRecoveryLoginsButton,
      @NonNull SbisRadioGroupView authRecoveryLoginsGroup,
      @NonNull LoginPicker authRecoveryLoginsPicker) {
    this.rootView = rootView;
    this.authRecoveryLoginsButton = authRecoveryLoginsButton;
    this.authRecoveryLoginsGroup = authRecoveryLoginsGroup;
    this.authRecoveryLoginsPicker = authRecoveryLoginsPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRecoveryLoginsFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRecoveryLoginsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_recovery_logins_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRecoveryLoginsFieldBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id set to that view's id, so the message names the view
    // that was not found.
    missingId: {
      id = R.id.auth_recovery_logins_button;
      SbisButton authRecoveryLoginsButton = (SbisButton) ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryLoginsButton == null) {
        break missingId;
      }

      id = R.id.auth_recovery_logins_group;
      SbisRadioGroupView authRecoveryLoginsGroup = (SbisRadioGroupView) ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryLoginsGroup == null) {
        break missingId;
      }

      id = R.id.auth_recovery_logins_picker;
      // A view found under this id that is not a LoginPicker makes the cast throw
      // ClassCastException, not the missing-view error.
      LoginPicker authRecoveryLoginsPicker = (LoginPicker) ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryLoginsPicker == null) {
        break missingId;
      }

      // The root is not looked up by id, only cast, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AuthRecoveryLoginsFieldBinding((LinearLayout) rootView, authRecoveryLoginsButton,
          authRecoveryLoginsGroup, authRecoveryLoginsPicker);
    }
    // Reached only after a break; a root without resources would make this call fail before the
    // exception below is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
