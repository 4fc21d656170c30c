/*
 * Gives typed access to a crash-detail screen layout with a LinearLayout root. Inside are a nested
 * LinearLayout, a RecyclerView, three SbisTextViews and an SbisTopNavigationView toolbar.
 * Inflation flows through the three-argument inflate into bind. bind resolves the six children one
 * after another, recording each resource ID before its lookup. Success yields a binding holding
 * all of them; the first absent child ends the lookups and causes an exception that names it.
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
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class ApplicationToolsCrashDescriptionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  /**
   * A list view inside the layout; its adapter and contents are not handled here and must be set
   * by the caller.
   */
  @NonNull
  public final RecyclerView appInfoDetails;

  @NonNull
  public final SbisTextView crashLocation;

  @NonNull
  public final SbisTextView crashReason;

  @NonNull
  public final SbisTopNavigationView sbisToolbar;

  @NonNull
  public final SbisTextView stacktrace;

  private ApplicationToolsCrashDescriptionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull RecyclerView appInfoDetails,
      @NonNull SbisTextView crashLocation, @NonNull SbisTextView crashReason,
      @NonNull SbisTopNavigationView sbisToolbar, @NonNull SbisTextView stacktrace) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appInfoDetails = appInfoDetails;
    this.crashLocation = crashLocation;
    this.crashReason = crashReason;
    this.sbisToolbar = sbisToolbar;
    this.stacktrace = stacktrace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationToolsCrashDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationToolsCrashDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater size the root with matching layout params, while
    // attaching is decided by the flag that follows.
    View root = inflater.inflate(AppResources.layout.application_tools_crash_description_fragment, parent, false);
    // When true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationToolsCrashDescriptionFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Six lookups run in a fixed sequence, and each one overwrites id first. The value left in id
    // at a break therefore always names the view that was just not found.
    missingId: {
      // Found by searching beneath the root, so a view with this ID that is the root itself would
      // not count.
      id = AppResources.ResourceIds.activity_main;
      LinearLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = AppResources.ResourceIds.app_info_details;
      RecyclerView appInfoDetails = ViewBindings.findChildViewById(rootView, id);
      if (appInfoDetails == null) {
        break missingId;
      }

      id = AppResources.ResourceIds.crash_location;
      SbisTextView crashLocation = ViewBindings.findChildViewById(rootView, id);
      if (crashLocation == null) {
        break missingId;
      }

      id = AppResources.ResourceIds.crash_reason;
      SbisTextView crashReason = ViewBindings.findChildViewById(rootView, id);
      if (crashReason == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and this one fails, id holds sbisToolbar at the
      // break, and stacktrace is never looked up.
      id = AppResources.ResourceIds.sbisToolbar;
      SbisTopNavigationView sbisToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sbisToolbar == null) {
        break missingId;
      }

      id = AppResources.ResourceIds.stacktrace;
      SbisTextView stacktrace = ViewBindings.findChildViewById(rootView, id);
      if (stacktrace == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ApplicationToolsCrashDescriptionFragmentBinding((LinearLayout) rootView,
          activityMain, appInfoDetails, crashLocation, crashReason, sbisToolbar, stacktrace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
