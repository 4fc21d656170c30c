/*
 * Gives typed access to a font-check settings screen layout: a LinearLayout root holding a
 * RecyclerView and an SbisTopNavigationView toolbar. Both inflate paths end in bind. bind resolves
 * the list and then the toolbar. It returns a binding with both, or throws with the resource name
 * of whichever is absent first.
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

public final class ApplicationToolsSettingsFontCheckFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the list view is exposed; filling it with items is up to the code using this binding.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SbisTopNavigationView sbisToolbar;

  private ApplicationToolsSettingsFontCheckFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull SbisTopNavigationView sbisToolbar) {
    this.rootView = rootView;
    this.list = list;
    this.sbisToolbar = sbisToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationToolsSettingsFontCheckFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationToolsSettingsFontCheckFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is kept separate so the flag
    // below decides it.
    View root = inflater.inflate(AppResources.layout.application_tools_settings_font_check_fragment, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationToolsSettingsFontCheckFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked before the toolbar, so when both are absent the exception names the list's
      // resource.
      id = AppResources.ResourceIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = AppResources.ResourceIds.sbisToolbar;
      SbisTopNavigationView sbisToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sbisToolbar == null) {
        break missingId;
      }

      // Returned only when both lookups succeeded; the cast requires a LinearLayout root and
      // throws otherwise.
      return new ApplicationToolsSettingsFontCheckFragmentBinding((LinearLayout) rootView, list,
          sbisToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
