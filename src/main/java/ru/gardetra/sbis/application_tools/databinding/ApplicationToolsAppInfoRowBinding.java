/*
 * Binds one attribute–value row: a LinearLayout root holding two SbisTextView children, one for
 * the attribute and one for its value. Inflating goes through the three-argument inflate and then
 * bind. bind looks up both children in order and returns a binding only when both exist. When a
 * child is absent, bind throws an exception naming that child's resource.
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

public final class ApplicationToolsAppInfoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView appInfoAttr;

  @NonNull
  public final SbisTextView appInfoVal;

  private ApplicationToolsAppInfoRowBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView appInfoAttr, @NonNull SbisTextView appInfoVal) {
    this.rootView = rootView;
    this.appInfoAttr = appInfoAttr;
    this.appInfoVal = appInfoVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationToolsAppInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationToolsAppInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply layout params suited to it, while false keeps
    // attaching under the control of the flag below.
    View root = inflater.inflate(AppResources.layout.application_tools_app_info_row, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationToolsAppInfoRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = AppResources.ResourceIds.app_info_attr;
      SbisTextView appInfoAttr = ViewBindings.findChildViewById(rootView, id);
      if (appInfoAttr == null) {
        break missingId;
      }

      // The id variable is overwritten before each lookup. If the attribute view is found but this
      // one is not, the break leaves id holding app_info_val, and the exception names that
      // resource.
      id = AppResources.ResourceIds.app_info_val;
      SbisTextView appInfoVal = ViewBindings.findChildViewById(rootView, id);
      if (appInfoVal == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails if the layout root is not a
      // LinearLayout.
      return new ApplicationToolsAppInfoRowBinding((LinearLayout) rootView, appInfoAttr, appInfoVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
