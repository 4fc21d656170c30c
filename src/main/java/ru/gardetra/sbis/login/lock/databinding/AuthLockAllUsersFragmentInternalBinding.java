/*
 * Inflates auth_lock_all_users_fragment_internal and wraps only its root view, which getRoot
 * returns unchanged.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.login.lock.R;

/**
 * Binding of auth_lock_all_users_fragment_internal; the views are looked up by AllUsersViewFactory.
 */
public final class AuthLockAllUsersFragmentInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AuthLockAllUsersFragmentInternalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLockAllUsersFragmentInternalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's own layout params from the XML are dropped,
    // and the caller must place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLockAllUsersFragmentInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. Attaching happens separately below, so
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.auth_lock_all_users_fragment_internal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLockAllUsersFragmentInternalBinding bind(@NonNull View rootView) {
    // bind stores the given view as the root without inspecting it.
    return new AuthLockAllUsersFragmentInternalBinding(rootView);
  }
}
