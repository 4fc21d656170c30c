/*
 * View binding for the auth_recovery_fragment layout, whose root FrameLayout also serves as
 * authRecoveryRoot. inflate builds the view and hands it to bind. bind looks up four required
 * children by id and fails with the missing id's resource name; the two tablet guidelines are
 * optional and may stay null.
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

public final class AuthRecoveryFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View authGradient;

  @NonNull
  public final FrameLayout authRecoveryContainer;

  @NonNull
  public final FrameLayout authRecoveryMovablePanelContainer;

  @NonNull
  public final FrameLayout authRecoveryRoot;

  @NonNull
  public final Toolbar authRecoveryToolbar;

  /**
   * Nullable because bind takes no action when these guidelines are missing, so only some layout
   * variants need to contain them.
   */
  @Nullable
  public final Guideline authTabletLeftGuide;

  @Nullable
  public final Guideline authTabletRightGuide;

  private AuthRecoveryFragmentBinding(@NonNull FrameLayout rootView, @NonNull View authGradient,
      @NonNull FrameLayout authRecoveryContainer,
      @NonNull FrameLayout authRecoveryMovablePanelContainer,
      @NonNull FrameLayout authRecoveryRoot, @NonNull Toolbar authRecoveryToolbar,
      @Nullable Guideline authTabletLeftGuide, @Nullable Guideline authTabletRightGuide) {
    this.rootView = rootView;
    this.authGradient = authGradient;
    this.authRecoveryContainer = authRecoveryContainer;
    this.authRecoveryMovablePanelContainer = authRecoveryMovablePanelContainer;
    this.authRecoveryRoot = authRecoveryRoot;
    this.authRecoveryToolbar = authRecoveryToolbar;
    this.authTabletLeftGuide = authTabletLeftGuide;
    this.authTabletRightGuide = authTabletRightGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRecoveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRecoveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_recovery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRecoveryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed required lookup breaks out of this labelled block with id still holding the id
    // that was not found, which the code after the block turns into the error message.
    missingId: {
      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_recovery_container;
      FrameLayout authRecoveryContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryContainer == null) {
        break missingId;
      }

      id = R.id.auth_recovery_movable_panel_container;
      FrameLayout authRecoveryMovablePanelContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryMovablePanelContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so getRoot and authRecoveryRoot are the same
      // FrameLayout.
      FrameLayout authRecoveryRoot = (FrameLayout) rootView;

      id = R.id.auth_recovery_toolbar;
      Toolbar authRecoveryToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryToolbar == null) {
        break missingId;
      }

      // These lookups do not update id and are not null-checked, so a missing guideline never
      // triggers the missingId error.
      Guideline authTabletLeftGuide = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.auth_tablet_left_guide);
      Guideline authTabletRightGuide = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.auth_tablet_right_guide);

      return new AuthRecoveryFragmentBinding((FrameLayout) rootView, authGradient,
          authRecoveryContainer, authRecoveryMovablePanelContainer, authRecoveryRoot,
          authRecoveryToolbar, authTabletLeftGuide, authTabletRightGuide);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
