/*
 * Binds the PIN-setup screen, which has a gradient view, a logo, the PIN-setup content block and
 * two optional guidelines. inflate builds the layout and calls bind. bind requires the first three
 * and nests an AuthLockSetPinContentBinding for the content block. The two guidelines are stored
 * as found and may be null.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.login.lock.R;

public final class AuthLockSetPinFragmentBinding implements ViewBinding {
  /**
   * Typed as a plain View, and bind stores the root without a cast, so the root layout may be of
   * any view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View authGradient;

  @NonNull
  public final SbisLogoView authScreenLogo;

  @NonNull
  public final AuthLockSetPinContentBinding authSetPinContent;

  /**
   * Null whenever the inflated layout has no view with this ID; both guides are optional and need
   * null checks.
   */
  @Nullable
  public final Guideline authTabletLeftGuide;

  @Nullable
  public final Guideline authTabletRightGuide;

  private AuthLockSetPinFragmentBinding(@NonNull View rootView, @NonNull View authGradient,
      @NonNull SbisLogoView authScreenLogo,
      @NonNull AuthLockSetPinContentBinding authSetPinContent,
      @Nullable Guideline authTabletLeftGuide, @Nullable Guideline authTabletRightGuide) {
    this.rootView = rootView;
    this.authGradient = authGradient;
    this.authScreenLogo = authScreenLogo;
    this.authSetPinContent = authSetPinContent;
    this.authTabletLeftGuide = authTabletLeftGuide;
    this.authTabletRightGuide = authTabletRightGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLockSetPinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLockSetPinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.auth_lock_set_pin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLockSetPinFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_screen_logo;
      SbisLogoView authScreenLogo = (SbisLogoView) ViewBindings.findChildViewById(rootView, id);
      if (authScreenLogo == null) {
        break missingId;
      }

      id = R.id.auth_set_pin_content;
      View authSetPinContent = ViewBindings.findChildViewById(rootView, id);
      if (authSetPinContent == null) {
        break missingId;
      }
      // Delegates to the nested bind, which throws with its own ID if any content child is
      // missing.
      AuthLockSetPinContentBinding binding_authSetPinContent = AuthLockSetPinContentBinding.bind(authSetPinContent);

      // Neither guideline lookup is checked, so a missing guideline never causes the exception
      // below.
      id = R.id.auth_tablet_left_guide;
      Guideline authTabletLeftGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_tablet_right_guide;
      Guideline authTabletRightGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);

      // Unlike the sibling bindings, this passes rootView uncast.
      return new AuthLockSetPinFragmentBinding(rootView, authGradient, authScreenLogo,
          binding_authSetPinContent, authTabletLeftGuide, authTabletRightGuide);
    }
    // Only the gradient, the logo or the content block can lead here, and id names whichever one
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
