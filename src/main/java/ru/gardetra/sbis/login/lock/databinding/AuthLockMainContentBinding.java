/*
 * Wraps an inflated lock screen content layout and gives typed access to its child views. The two
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each child by ID
 * in a fixed order and nests an AuthLockSelectedUserBinding for the selected-user block. It throws
 * as soon as a required view is absent and leaves the guideline and the two container fields null
 * when their IDs are not found.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.login.lock.R;
import ru.gardetra.sbis.login.lock_common.views.PinLabelView;
import ru.gardetra.sbis.login.lock_common.views.keyboard.LockKeyboard;

/**
 * The root is a ScrollView, and the same object is also exposed as authLockScroll.
 */
public final class AuthLockMainContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SbisTextView authLockAllUsers;

  @NonNull
  public final ConstraintLayout authLockContent;

  @NonNull
  public final SbisTextView authLockForgot;

  /**
   * bind never null-checks this field, so it is null whenever the inflated layout has no view with
   * this ID, and callers must check it before use.
   */
  @Nullable
  public final Guideline authLockGuideline;

  @NonNull
  public final LockKeyboard authLockKeyboard;

  /**
   * Optional like authLockGuideline: bind stores whatever the lookup returns, including null.
   */
  @Nullable
  public final LinearLayout authLockPinContainer;

  @NonNull
  public final PinLabelView authLockPincode;

  @NonNull
  public final ScrollView authLockScroll;

  /**
   * A binding for a nested block rather than a single view; its own fields are resolved by
   * AuthLockSelectedUserBinding.bind under the view found by auth_lock_user.
   */
  @NonNull
  public final AuthLockSelectedUserBinding authLockUser;

  @NonNull
  public final SbisList authLockUsersList;

  /**
   * Optional in the same way as authLockPinContainer, so it may be null.
   */
  @Nullable
  public final LinearLayout authLockUsersListContainer;

  private AuthLockMainContentBinding(@NonNull ScrollView rootView,
      @NonNull SbisTextView authLockAllUsers, @NonNull ConstraintLayout authLockContent,
      @NonNull SbisTextView authLockForgot, @Nullable Guideline authLockGuideline,
      @NonNull LockKeyboard authLockKeyboard, @Nullable LinearLayout authLockPinContainer,
      @NonNull PinLabelView authLockPincode, @NonNull ScrollView authLockScroll,
      @NonNull AuthLockSelectedUserBinding authLockUser, @NonNull SbisList authLockUsersList,
      @Nullable LinearLayout authLockUsersListContainer) {
    this.rootView = rootView;
    this.authLockAllUsers = authLockAllUsers;
    this.authLockContent = authLockContent;
    this.authLockForgot = authLockForgot;
    this.authLockGuideline = authLockGuideline;
    this.authLockKeyboard = authLockKeyboard;
    this.authLockPinContainer = authLockPinContainer;
    this.authLockPincode = authLockPincode;
    this.authLockScroll = authLockScroll;
    this.authLockUser = authLockUser;
    this.authLockUsersList = authLockUsersList;
    this.authLockUsersListContainer = authLockUsersListContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLockMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLockMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachment is always
    // deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.auth_lock_main_content, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLockMainContentBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the first required view
    // that was not found.
    int id;
    missingId: {
      id = R.id.auth_lock_all_users;
      SbisTextView authLockAllUsers = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
      if (authLockAllUsers == null) {
        break missingId;
      }

      id = R.id.auth_lock_content;
      ConstraintLayout authLockContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (authLockContent == null) {
        break missingId;
      }

      id = R.id.auth_lock_forgot;
      SbisTextView authLockForgot = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
      if (authLockForgot == null) {
        break missingId;
      }

      // No null check follows, which is what makes this view optional.
      id = R.id.auth_lock_guideline;
      Guideline authLockGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_lock_keyboard;
      LockKeyboard authLockKeyboard = (LockKeyboard) ViewBindings.findChildViewById(rootView, id);
      if (authLockKeyboard == null) {
        break missingId;
      }

      id = R.id.auth_lock_pin_container;
      LinearLayout authLockPinContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_lock_pincode;
      PinLabelView authLockPincode = (PinLabelView) ViewBindings.findChildViewById(rootView, id);
      if (authLockPincode == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the scroll view is the root itself,
      // cast rather than looked up.
      ScrollView authLockScroll = (ScrollView) rootView;

      id = R.id.auth_lock_user;
      View authLockUser = ViewBindings.findChildViewById(rootView, id);
      if (authLockUser == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error, naming an ID from the selected-user
      // layout instead of this one.
      AuthLockSelectedUserBinding binding_authLockUser = AuthLockSelectedUserBinding.bind(authLockUser);

      id = R.id.auth_lock_users_list;
      SbisList authLockUsersList = (SbisList) ViewBindings.findChildViewById(rootView, id);
      if (authLockUsersList == null) {
        break missingId;
      }

      id = R.id.auth_lock_users_list_container;
      LinearLayout authLockUsersListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

      // The cast to ScrollView throws ClassCastException if the root passed to bind is another
      // view type.
      return new AuthLockMainContentBinding((ScrollView) rootView, authLockAllUsers, authLockContent,
          authLockForgot, authLockGuideline, authLockKeyboard, authLockPinContainer, authLockPincode,
          authLockScroll, binding_authLockUser, authLockUsersList, authLockUsersListContainer);
    }
    // For example, if auth_lock_forgot is missing, id still holds R.id.auth_lock_forgot, so the
    // message ends with its full name in the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
