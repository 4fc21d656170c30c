/*
 * Binds the lock screen's outer frame layout, which holds the login-by-name text, a gradient view,
 * the logo and the main content block. Both inflate overloads inflate the layout and pass the root
 * to bind. bind requires every view it looks up and wraps the content block in an
 * AuthLockMainContentBinding.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.lock.R;

public final class AuthLockMainFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisTextView authByLogin;

  @NonNull
  public final View authGradient;

  /**
   * Holds a nested binding, so the whole content subtree, including its own nested selected-user
   * binding, is bound along with this one.
   */
  @NonNull
  public final AuthLockMainContentBinding authLockMainContent;

  @NonNull
  public final SbisLogoView authScreenLogo;

  private AuthLockMainFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SbisTextView authByLogin, @NonNull View authGradient,
      @NonNull AuthLockMainContentBinding authLockMainContent,
      @NonNull SbisLogoView authScreenLogo) {
    this.rootView = rootView;
    this.authByLogin = authByLogin;
    this.authGradient = authGradient;
    this.authLockMainContent = authLockMainContent;
    this.authScreenLogo = authScreenLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLockMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLockMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, the parent must be non-null
    // for the addView call that follows.
    View root = inflater.inflate(R.layout.auth_lock_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLockMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was missing.
    missingId: {
      id = R.id.auth_by_login;
      SbisTextView authByLogin = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
      if (authByLogin == null) {
        break missingId;
      }

      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_lock_main_content;
      // The content block is first found as a plain View, then handed to the nested bind, which
      // checks that it is a ScrollView and finds its children.
      View authLockMainContent = ViewBindings.findChildViewById(rootView, id);
      if (authLockMainContent == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there, naming a content-layout ID rather than
      // one of this layout's four.
      AuthLockMainContentBinding binding_authLockMainContent = AuthLockMainContentBinding.bind(authLockMainContent);

      id = R.id.auth_screen_logo;
      SbisLogoView authScreenLogo = (SbisLogoView) ViewBindings.findChildViewById(rootView, id);
      if (authScreenLogo == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast fails.
      return new AuthLockMainFragmentBinding((FrameLayout) rootView, authByLogin, authGradient,
          binding_authLockMainContent, authScreenLogo);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
