/*
 * Wraps the inflated dot layout in a binding that holds only its root view, since no child views
 * are looked up. Both inflate overloads end in bind, which rejects a null root.
 */
package ru.gardetra.sbis.login.lock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.login.lock.common.R;

public final class AuthLockCommonDotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AuthLockCommonDotBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLockCommonDotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AuthLockCommonDotBinding(rootView);
  }

  @NonNull
  public static AuthLockCommonDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLockCommonDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view,
    // so the view is added at most once, here. Parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.auth_lock_common_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
