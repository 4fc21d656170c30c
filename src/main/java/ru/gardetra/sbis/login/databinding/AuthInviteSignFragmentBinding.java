/*
 * Wraps the invite signing screen layout: logo, username and company message texts, accept and
 * reject buttons, two spacers and a gradient view. Unlike the link and registration bindings, its
 * root is kept as a plain View and is not cast. The inflate overloads hand off to bind, which
 * checks eight required children in order and throws on the first one that is absent. The two
 * tablet guidelines are optional and are null when missing.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.R;

public final class AuthInviteSignFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Declared as a plain View and always set to the root itself, so it has no ScrollView API even
   * if the root is one.
   */
  @NonNull
  public final View authFieldsScrollView;

  @NonNull
  public final View authGradient;

  @NonNull
  public final SbisLogoView authSbisLogo;

  @NonNull
  public final SbisButton authSignAcceptButton;

  @NonNull
  public final SbisTextView authSignCompanyMessage;

  @NonNull
  public final SbisButton authSignRejectButton;

  @NonNull
  public final SbisTextView authSignUsername;

  @NonNull
  public final Space authSpace;

  @NonNull
  public final Space authSpaceBottom;

  /**
   * Nullable because bind does not require it; code using it must check for null.
   */
  @Nullable
  public final Guideline authTabletLeftGuide;

  @Nullable
  public final Guideline authTabletRightGuide;

  /**
   * Reached only from bind after all eight required lookups succeed; the guideline arguments may
   * be null.
   */
  private AuthInviteSignFragmentBinding(@NonNull View rootView,
      @NonNull View authFieldsScrollView, @NonNull View authGradient,
      @NonNull SbisLogoView authSbisLogo, @NonNull SbisButton authSignAcceptButton,
      @NonNull SbisTextView authSignCompanyMessage, @NonNull SbisButton authSignRejectButton,
      @NonNull SbisTextView authSignUsername, @NonNull Space authSpace,
      @NonNull Space authSpaceBottom, @Nullable Guideline authTabletLeftGuide,
      @Nullable Guideline authTabletRightGuide) {
    this.rootView = rootView;
    this.authFieldsScrollView = authFieldsScrollView;
    this.authGradient = authGradient;
    this.authSbisLogo = authSbisLogo;
    this.authSignAcceptButton = authSignAcceptButton;
    this.authSignCompanyMessage = authSignCompanyMessage;
    this.authSignRejectButton = authSignRejectButton;
    this.authSignUsername = authSignUsername;
    this.authSpace = authSpace;
    this.authSpaceBottom = authSpaceBottom;
    this.authTabletLeftGuide = authTabletLeftGuide;
    this.authTabletRightGuide = authTabletRightGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInviteSignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInviteSignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately below; attachToParent
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.auth_invite_sign_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInviteSignFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every required lookup writes its id into id before searching, so after a break id names the
    // first missing view in lookup order.
    missingId: {
      // The root is reused directly with no cast, so any View type works as the root here.
      View authFieldsScrollView = rootView;

      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_sbis_logo;
      SbisLogoView authSbisLogo = ViewBindings.findChildViewById(rootView, id);
      if (authSbisLogo == null) {
        break missingId;
      }

      id = R.id.auth_sign_accept_button;
      SbisButton authSignAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (authSignAcceptButton == null) {
        break missingId;
      }

      id = R.id.auth_sign_company_message;
      SbisTextView authSignCompanyMessage = ViewBindings.findChildViewById(rootView, id);
      if (authSignCompanyMessage == null) {
        break missingId;
      }

      id = R.id.auth_sign_reject_button;
      SbisButton authSignRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (authSignRejectButton == null) {
        break missingId;
      }

      id = R.id.auth_sign_username;
      SbisTextView authSignUsername = ViewBindings.findChildViewById(rootView, id);
      if (authSignUsername == null) {
        break missingId;
      }

      // Both spacers are required just like visible widgets; a layout without auth_space fails
      // bind even though the view draws nothing.
      id = R.id.auth_space;
      Space authSpace = ViewBindings.findChildViewById(rootView, id);
      if (authSpace == null) {
        break missingId;
      }

      id = R.id.auth_space_bottom;
      Space authSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (authSpaceBottom == null) {
        break missingId;
      }

      // The guidelines are looked up without a check, so they are null when the layout lacks them
      // and bind still succeeds.
      id = R.id.auth_tablet_left_guide;
      Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_tablet_right_guide;
      Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

      return new AuthInviteSignFragmentBinding(rootView, authFieldsScrollView, authGradient,
          authSbisLogo, authSignAcceptButton, authSignCompanyMessage, authSignRejectButton,
          authSignUsername, authSpace, authSpaceBottom, authTabletLeftGuide, authTabletRightGuide);
    }
    // For example, if the logo and the username are both absent, the logo check breaks first, so
    // the error names auth_sbis_logo only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
