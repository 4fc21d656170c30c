/*
 * Wraps the invite registration screen layout, a ScrollView holding a header, a phone input and a
 * single action button. Inflation always goes through bind, which resolves the children in a fixed
 * order and stops at the first required view that is missing. Only the left and right tablet
 * guidelines are allowed to be missing, and they stay null when they are.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView;
import ru.gardetra.sbis.login.R;

public final class AuthInviteRegFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SbisButton authButton;

  @NonNull
  public final ScrollView authFieldsScrollView;

  @NonNull
  public final View authGradient;

  @NonNull
  public final AuthInviteDefaultHeaderBinding authHeader;

  @NonNull
  public final PhoneInputView authPhone;

  @Nullable
  public final Guideline authTabletLeftGuide;

  @Nullable
  public final Guideline authTabletRightGuide;

  private AuthInviteRegFragmentBinding(@NonNull ScrollView rootView,
      @NonNull SbisButton authButton, @NonNull ScrollView authFieldsScrollView,
      @NonNull View authGradient, @NonNull AuthInviteDefaultHeaderBinding authHeader,
      @NonNull PhoneInputView authPhone, @Nullable Guideline authTabletLeftGuide,
      @Nullable Guideline authTabletRightGuide) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.authFieldsScrollView = authFieldsScrollView;
    this.authGradient = authGradient;
    this.authHeader = authHeader;
    this.authPhone = authPhone;
    this.authTabletLeftGuide = authTabletLeftGuide;
    this.authTabletRightGuide = authTabletRightGuide;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInviteRegFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInviteRegFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params while attachToRoot stays
    // false; attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.auth_invite_reg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInviteRegFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Before each required lookup, id is set to that view's id, so breaking out leaves the id that
    // the error message should report.
    missingId: {
      // The button is resolved first, so if both it and later views are missing, the error names
      // auth_button.
      id = R.id.auth_button;
      SbisButton authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      // The fields scroll view is the root itself, cast unchecked; a non-ScrollView root raises
      // ClassCastException, not the missing-view exception.
      ScrollView authFieldsScrollView = (ScrollView) rootView;

      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_header;
      View authHeader = ViewBindings.findChildViewById(rootView, id);
      if (authHeader == null) {
        break missingId;
      }
      // The included header gets its own binding, whose bind can throw for views missing inside
      // the header.
      AuthInviteDefaultHeaderBinding binding_authHeader = AuthInviteDefaultHeaderBinding.bind(authHeader);

      id = R.id.auth_phone;
      PhoneInputView authPhone = ViewBindings.findChildViewById(rootView, id);
      if (authPhone == null) {
        break missingId;
      }

      // No null check for either guideline: missing guidelines produce null fields rather than an
      // error.
      id = R.id.auth_tablet_left_guide;
      Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_tablet_right_guide;
      Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

      return new AuthInviteRegFragmentBinding((ScrollView) rootView, authButton,
          authFieldsScrollView, authGradient, binding_authHeader, authPhone, authTabletLeftGuide,
          authTabletRightGuide);
    }
    // The resource name is looked up only on failure, so a successful bind does no resource
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
