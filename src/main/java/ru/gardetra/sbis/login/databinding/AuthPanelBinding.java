/*
 * View binding for the auth_panel layout, whose root view is itself a MovablePanel. inflate builds
 * the view and then calls bind, and bind only casts the root, so getRoot and authMovablePanel
 * return the same object.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;
import ru.gardetra.sbis.login.R;

public final class AuthPanelBinding implements ViewBinding {
  @NonNull
  private final MovablePanel rootView;

  @NonNull
  public final MovablePanel authMovablePanel;

  private AuthPanelBinding(@NonNull MovablePanel rootView,
      @NonNull MovablePanel authMovablePanel) {
    this.rootView = rootView;
    this.authMovablePanel = authMovablePanel;
  }

  @Override
  @NonNull
  public MovablePanel getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand; passing attachToParent true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.auth_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthPanelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, because the panel is the root; a root of another type makes this
    // cast throw ClassCastException.
    MovablePanel authMovablePanel = (MovablePanel) rootView;

    return new AuthPanelBinding((MovablePanel) rootView, authMovablePanel);
  }
}
