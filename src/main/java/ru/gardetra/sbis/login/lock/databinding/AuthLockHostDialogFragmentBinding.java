/*
 * Inflates auth_lock_host_dialog_fragment and keeps its root view as the binding's only state,
 * returned by getRoot.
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
 * Binding of auth_lock_host_dialog_fragment: its root is the container of the lock screens.
 */
public final class AuthLockHostDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AuthLockHostDialogFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLockHostDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLockHostDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The explicit addView below does, and that call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.auth_lock_host_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLockHostDialogFragmentBinding bind(@NonNull View rootView) {
    // Any view can be wrapped here, because nothing checks that it was inflated from this layout.
    return new AuthLockHostDialogFragmentBinding(rootView);
  }
}
