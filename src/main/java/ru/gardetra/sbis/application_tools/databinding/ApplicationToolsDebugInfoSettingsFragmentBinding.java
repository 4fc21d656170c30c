/*
 * Gives typed access to a debug-info settings screen layout: a LinearLayout root holding a
 * RecyclerView list and an SbisTopNavigationView toolbar. The inflate overloads inflate the layout
 * and pass the root to bind. bind resolves the list first and the toolbar second. It returns a
 * binding when both exist, and otherwise throws naming the first one not found.
 */
package ru.gardetra.sbis.application_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.application_tools.AppResources;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class ApplicationToolsDebugInfoSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as the list view only; giving it an adapter and items is left to whoever holds this
   * binding.
   */
  @NonNull
  public final RecyclerView debugInfoList;

  @NonNull
  public final SbisTopNavigationView sbisToolbar;

  private ApplicationToolsDebugInfoSettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView debugInfoList, @NonNull SbisTopNavigationView sbisToolbar) {
    this.rootView = rootView;
    this.debugInfoList = debugInfoList;
    this.sbisToolbar = sbisToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationToolsDebugInfoSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationToolsDebugInfoSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so the root gets layout params suited to it, yet not attached,
    // leaving attachment to the flag.
    View root = inflater.inflate(AppResources.layout.application_tools_debug_info_settings_fragment, parent, false);
    // Requires a non-null parent whenever the flag is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationToolsDebugInfoSettingsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If the list is missing, the break happens here with id still holding debug_info_list, so
      // the toolbar lookup never runs.
      id = AppResources.ResourceIds.debug_info_list;
      RecyclerView debugInfoList = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoList == null) {
        break missingId;
      }

      id = AppResources.ResourceIds.sbisToolbar;
      SbisTopNavigationView sbisToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sbisToolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout root to have that type; any other root throws
      // at this point.
      return new ApplicationToolsDebugInfoSettingsFragmentBinding((LinearLayout) rootView,
          debugInfoList, sbisToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
