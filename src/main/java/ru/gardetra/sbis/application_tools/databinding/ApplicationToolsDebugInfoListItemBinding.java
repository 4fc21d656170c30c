/*
 * Binds one debug-info list item: a LinearLayout root with two SbisTextViews, one for the title
 * and one for the data. Both inflate overloads funnel into bind. bind checks the data view first
 * and the title view second, returning a binding only when both exist. Otherwise it throws with
 * the resource name of the view that was absent.
 */
package ru.gardetra.sbis.application_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.application_tools.AppResources;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class ApplicationToolsDebugInfoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView debugInfoData;

  @NonNull
  public final SbisTextView debugInfoTitle;

  private ApplicationToolsDebugInfoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView debugInfoData, @NonNull SbisTextView debugInfoTitle) {
    this.rootView = rootView;
    this.debugInfoData = debugInfoData;
    this.debugInfoTitle = debugInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationToolsDebugInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationToolsDebugInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params fitting it; attaching
    // happens separately below.
    View root = inflater.inflate(AppResources.layout.application_tools_debug_info_list_item, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationToolsDebugInfoListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The data view is checked before the title view. If both are missing, the exception names
      // debug_info_data, because the first break happens here.
      id = AppResources.ResourceIds.debug_info_data;
      SbisTextView debugInfoData = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoData == null) {
        break missingId;
      }

      id = AppResources.ResourceIds.debug_info_title;
      SbisTextView debugInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoTitle == null) {
        break missingId;
      }

      // Reached only after both views are found; the cast requires the root to be a LinearLayout.
      return new ApplicationToolsDebugInfoListItemBinding((LinearLayout) rootView, debugInfoData,
          debugInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
