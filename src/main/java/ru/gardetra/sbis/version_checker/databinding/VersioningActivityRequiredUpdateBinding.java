/*
 * Binds the versioning_activity_required_update layout, whose root view is itself the
 * versioning_activity_content FrameLayout, so both fields hold the same view. inflate creates the
 * view tree and hands it to bind, which casts the root instead of searching for children.
 */
package ru.gardetra.sbis.version_checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.version_checker.R;

/**
 * View Binding класс для лейаута {@link R.layout#versioning_activity_required_update}.
 */
public final class VersioningActivityRequiredUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout versioningActivityContent;

  private VersioningActivityRequiredUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout versioningActivityContent) {
    this.rootView = rootView;
    this.versioningActivityContent = versioningActivityContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersioningActivityRequiredUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout params without attaching
    // the root; attachment happens below only when requested.
    View root = inflater.inflate(R.layout.versioning_activity_required_update, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersioningActivityRequiredUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersioningActivityRequiredUpdateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout versioningActivityContent = (FrameLayout) rootView;

    return new VersioningActivityRequiredUpdateBinding((FrameLayout) rootView,
        versioningActivityContent);
  }
}
