/*
 * View binding for the billing registration screen, with the same shape as the account type
 * screen. The root LinearLayout holds a gradient view, a toolbar and a container that is bound
 * again through AuthRegistrationBillingFieldsBinding. bind finds the three views by id in order,
 * stops at the first missing one and reports it by resource name. Only then is the container
 * handed to the nested binding. That nested bind decides what the container must hold, so it may
 * throw its own exceptions.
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
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.login.R;

/** View binding of the layout {@code auth_registration_billing}. */
public final class AuthRegistrationBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View authGradient;

  @NonNull
  public final Toolbar authRegistrationToolbar;

  /**
   * Holds a nested binding whose root is the auth_registration_container view, not the view
   * itself.
   */
  @NonNull
  public final AuthRegistrationBillingFieldsBinding authRegistrationContainer;

  private AuthRegistrationBillingBinding(@NonNull LinearLayout rootView, @NonNull View authGradient, @NonNull Toolbar authRegistrationToolbar, @NonNull AuthRegistrationBillingFieldsBinding authRegistrationContainer) {
    this.rootView = rootView;
    this.authGradient = authGradient;
    this.authRegistrationToolbar = authRegistrationToolbar;
    this.authRegistrationContainer = authRegistrationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRegistrationBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRegistrationBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the new root is returned; the parent only provides layout params.
    View root = inflater.inflate(R.layout.auth_registration_billing, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRegistrationBillingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so a break reports exactly the view that was missing.
      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_registration_toolbar;
      Toolbar authRegistrationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authRegistrationToolbar == null) {
        break missingId;
      }

      id = R.id.auth_registration_container;
      // Looked up as a plain View so that a missing container is reported with the message below.
      View authRegistrationContainerView = ViewBindings.findChildViewById(rootView, id);
      if (authRegistrationContainerView == null) {
        break missingId;
      }
      // Any failure inside the container is raised by the nested bind and not by this method.
      AuthRegistrationBillingFieldsBinding authRegistrationContainer = AuthRegistrationBillingFieldsBinding.bind(authRegistrationContainerView);

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new AuthRegistrationBillingBinding((LinearLayout) rootView, authGradient, authRegistrationToolbar, authRegistrationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
