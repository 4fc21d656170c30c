/*
 * Binds the versioning_fragment_host_settings layout: a LinearLayout root holding a top navigation
 * toolbar and a FrameLayout container. inflate builds the view tree and passes it to bind. bind
 * looks up each child by id in a fixed order and fails on the first one it cannot find.
 */
package ru.gardetra.sbis.version_checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.version_checker.R;

/**
 * View Binding класс для лейаута {@link R.layout#versioning_fragment_host_settings}.
 */
public final class VersioningFragmentHostSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTopNavigationView versioningSbisToolbar;

  @NonNull
  public final FrameLayout versioningSettingsFragmentContainer;

  private VersioningFragmentHostSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTopNavigationView versioningSbisToolbar,
      @NonNull FrameLayout versioningSettingsFragmentContainer) {
    this.rootView = rootView;
    this.versioningSbisToolbar = versioningSbisToolbar;
    this.versioningSettingsFragmentContainer = versioningSettingsFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersioningFragmentHostSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to parent below only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.versioning_fragment_host_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersioningFragmentHostSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersioningFragmentHostSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it names the view that was not found.
      // For example, a missing container leaves id at versioning_settings_fragment_container.
      id = R.id.versioning_sbis_toolbar;
      SbisTopNavigationView versioningSbisToolbar = ViewBindings.findChildViewById(rootView, id);
      if (versioningSbisToolbar == null) {
        break missingId;
      }

      id = R.id.versioning_settings_fragment_container;
      FrameLayout versioningSettingsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (versioningSettingsFragmentContainer == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new VersioningFragmentHostSettingsBinding((LinearLayout) rootView, versioningSbisToolbar,
          versioningSettingsFragmentContainer);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
