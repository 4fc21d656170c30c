/*
 * Binds the versioning_fragment_recommended_update layout, a FrameLayout root that must contain
 * the MovablePanel. inflate builds the tree and passes it to bind. bind searches under the root
 * for the panel and throws a NullPointerException naming the panel's id if it is absent.
 */
package ru.gardetra.sbis.version_checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;
import ru.gardetra.sbis.version_checker.R;

/**
 * View Binding класс для лейаута {@link R.layout#versioning_fragment_recommended_update}.
 */
public final class VersioningFragmentRecommendedUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MovablePanel versioningVersionMovablePanel;

  private VersioningFragmentRecommendedUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull MovablePanel versioningVersionMovablePanel) {
    this.rootView = rootView;
    this.versioningVersionMovablePanel = versioningVersionMovablePanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersioningFragmentRecommendedUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView below attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.versioning_fragment_recommended_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersioningFragmentRecommendedUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersioningFragmentRecommendedUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, a break can only leave id at the panel's id.
      id = R.id.versioning_version_movable_panel;
      MovablePanel versioningVersionMovablePanel = ViewBindings.findChildViewById(rootView, id);
      if (versioningVersionMovablePanel == null) {
        break missingId;
      }

      // The root is cast only after the panel is found, so a root that is not a FrameLayout
      // surfaces as ClassCastException.
      return new VersioningFragmentRecommendedUpdateBinding((FrameLayout) rootView,
          versioningVersionMovablePanel);
    }
    // Converts the saved id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
