/*
 * Binds the phone-confirmation registration screen. inflate loads auth_registration_phone_confirm,
 * and bind collects a gradient view, a toolbar, two optional guidelines and a nested
 * AuthRegistrationPhoneConfirmFieldsBinding for the fields container. Lookups run in a fixed
 * order, and the first required miss ends binding with a NullPointerException naming its id.
 * Because the nested binding is built inside bind, its own required views must also be present for
 * this screen to bind.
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

import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.login.R;

public final class AuthRegistrationPhoneConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View authGradient;

  /**
   * This is a binding for the container, not the view itself. Its root is the view found under
   * auth_registration_phone_container, which the inner bind casts to LinearLayout.
   */
  @NonNull
  public final AuthRegistrationPhoneConfirmFieldsBinding authRegistrationPhoneContainer;

  @NonNull
  public final Toolbar authRegistrationToolbar;

  /**
   * May be null: bind stores whatever the lookup returns without a check, so callers must test
   * both guidelines before use.
   */
  @Nullable
  public final Guideline authTabletLeftGuide;

  @Nullable
  public final Guideline authTabletRightGuide;

  private AuthRegistrationPhoneConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull View authGradient,
      @NonNull AuthRegistrationPhoneConfirmFieldsBinding authRegistrationPhoneContainer,
      @NonNull Toolbar authRegistrationToolbar, @Nullable Guideline authTabletLeftGuide,
      @Nullable Guideline authTabletRightGuide) {
    this.rootView = rootView;
    this.authGradient = authGradient;
    this.authRegistrationPhoneContainer = authRegistrationPhoneContainer;
    this.authRegistrationToolbar = authRegistrationToolbar;
    this.authTabletLeftGuide = authTabletLeftGuide;
    this.authTabletRightGuide = authTabletRightGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRegistrationPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRegistrationPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly, and passing true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.auth_registration_phone_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRegistrationPhoneConfirmBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out and is reported by its id;
    // the guidelines are optional.
    int id;
    // Required views are checked in the order gradient, container, toolbar. The optional
    // guidelines come last and never break out of the block.
    missingId: {
      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_registration_phone_container;
      View authRegistrationPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (authRegistrationPhoneContainer == null) {
        break missingId;
      }
      // The inner bind runs before the toolbar lookup. A missing inner button or phone field
      // therefore throws from the inner bind with that inner id, even if the toolbar is also
      // missing.
      AuthRegistrationPhoneConfirmFieldsBinding binding_authRegistrationPhoneContainer = AuthRegistrationPhoneConfirmFieldsBinding.bind(authRegistrationPhoneContainer);

      id = R.id.auth_registration_toolbar;
      Toolbar authRegistrationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authRegistrationToolbar == null) {
        break missingId;
      }

      // id is still updated here, but nothing reads it after the return, because these two lookups
      // never break.
      id = R.id.auth_tablet_left_guide;
      Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_tablet_right_guide;
      Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

      return new AuthRegistrationPhoneConfirmBinding((FrameLayout) rootView, authGradient,
          binding_authRegistrationPhoneContainer, authRegistrationToolbar, authTabletLeftGuide,
          authTabletRightGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
