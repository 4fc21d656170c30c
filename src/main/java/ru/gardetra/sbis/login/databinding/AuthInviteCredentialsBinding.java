/*
 * Binds the auth_invite_credentials layout, a FrameLayout that holds a gradient view, an included
 * header bound through AuthInviteDefaultHeaderBinding, an included fields container bound through
 * AuthCredentialsFieldsBinding, and two Guidelines that may be absent. bind resolves the three
 * required children first and throws a NullPointerException naming the first missing one; the
 * Guidelines are then looked up and kept even when null. Callers have to null-check
 * authTabletLeftGuide and authTabletRightGuide before use.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.login.R;

public final class AuthInviteCredentialsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View authGradient;

  /**
   * Nested binding over the included header's children, built by
   * AuthInviteDefaultHeaderBinding.bind.
   */
  @NonNull
  public final AuthInviteDefaultHeaderBinding authHeader;

  @NonNull
  public final AuthCredentialsFieldsBinding authRegistrationTeamContainer;

  /**
   * Null when no view with this id exists under the root; bind stores the null instead of failing.
   */
  @Nullable
  public final Guideline authTabletLeftGuide;

  @Nullable
  public final Guideline authTabletRightGuide;

  private AuthInviteCredentialsBinding(@NonNull FrameLayout rootView, @NonNull View authGradient,
      @NonNull AuthInviteDefaultHeaderBinding authHeader,
      @NonNull AuthCredentialsFieldsBinding authRegistrationTeamContainer,
      @Nullable Guideline authTabletLeftGuide, @Nullable Guideline authTabletRightGuide) {
    this.rootView = rootView;
    this.authGradient = authGradient;
    this.authHeader = authHeader;
    this.authRegistrationTeamContainer = authRegistrationTeamContainer;
    this.authTabletLeftGuide = authTabletLeftGuide;
    this.authTabletRightGuide = authTabletRightGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInviteCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInviteCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own FrameLayout; it is attached only through addView, which
    // throws NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.auth_invite_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInviteCredentialsBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id first, so a break leaves id on the first missing view and
    // reaches the throw after the block.
    missingId: {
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
      // The nested bind checks the header's six children and its own exception propagates before
      // the fields container is looked up.
      AuthInviteDefaultHeaderBinding binding_authHeader = AuthInviteDefaultHeaderBinding.bind(authHeader);

      id = R.id.auth_registration_team_container;
      View authRegistrationTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (authRegistrationTeamContainer == null) {
        break missingId;
      }
      AuthCredentialsFieldsBinding binding_authRegistrationTeamContainer = AuthCredentialsFieldsBinding.bind(authRegistrationTeamContainer);

      // No null check on either Guideline, so these id assignments never reach the throw; the last
      // id that can be reported is auth_registration_team_container.
      id = R.id.auth_tablet_left_guide;
      Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_tablet_right_guide;
      Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

      return new AuthInviteCredentialsBinding((FrameLayout) rootView, authGradient,
          binding_authHeader, binding_authRegistrationTeamContainer, authTabletLeftGuide,
          authTabletRightGuide);
    }
    // Example: with auth_header missing, the gradient lookup passes, id stays R.id.auth_header and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
