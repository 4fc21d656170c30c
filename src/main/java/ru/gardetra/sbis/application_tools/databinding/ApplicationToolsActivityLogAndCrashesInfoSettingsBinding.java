/*
 * Gives typed access to a screen layout made of a RelativeLayout root holding one FrameLayout
 * container. Both inflate overloads inflate that layout and end in bind. Callers that already hold
 * the root view can call bind directly. bind resolves the container below the root and builds the
 * instance, or throws naming the missing view.
 */
package ru.gardetra.sbis.application_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.application_tools.AppResources;

public final class ApplicationToolsActivityLogAndCrashesInfoSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only after bind finds it below the root, so an instance never exists without it.
   */
  @NonNull
  public final FrameLayout containerFrame;

  private ApplicationToolsActivityLogAndCrashesInfoSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerFrame) {
    this.rootView = rootView;
    this.containerFrame = containerFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationToolsActivityLogAndCrashesInfoSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationToolsActivityLogAndCrashesInfoSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attaching is
    // deferred to the next step.
    View root = inflater.inflate(AppResources.layout.application_tools_activity_log_and_crashes_info_settings, parent, false);
    // A true flag needs a non-null parent, because addView is called on it; with the
    // single-argument overload it is always false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationToolsActivityLogAndCrashesInfoSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = AppResources.ResourceIds.container_frame;
      FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException instead of returning.
      return new ApplicationToolsActivityLogAndCrashesInfoSettingsBinding((RelativeLayout) rootView, containerFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
