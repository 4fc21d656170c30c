/*
 * Gives typed access to a log-and-crash screen layout: a ConstraintLayout root with three Buttons
 * and an SbisTopNavigationView toolbar. Both inflate overloads end in bind. bind treats the root
 * itself as one of the exposed views, then looks up the four children in a fixed order. It stops
 * at the first missing child and throws with that child's resource name.
 */
package ru.gardetra.sbis.application_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.application_tools.AppResources;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class ApplicationToolsBaseLogAndCrashesInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view object as the root, so getRoot and this field can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout baseLogBugsInfoFragment;

  @NonNull
  public final Button clearBtn;

  @NonNull
  public final Button crashesBtn;

  @NonNull
  public final Button logsBtn;

  @NonNull
  public final SbisTopNavigationView sbisToolbar;

  private ApplicationToolsBaseLogAndCrashesInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLogBugsInfoFragment, @NonNull Button clearBtn,
      @NonNull Button crashesBtn, @NonNull Button logsBtn,
      @NonNull SbisTopNavigationView sbisToolbar) {
    this.rootView = rootView;
    this.baseLogBugsInfoFragment = baseLogBugsInfoFragment;
    this.clearBtn = clearBtn;
    this.crashesBtn = crashesBtn;
    this.logsBtn = logsBtn;
    this.sbisToolbar = sbisToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationToolsBaseLogAndCrashesInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationToolsBaseLogAndCrashesInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached here; attaching depends on
    // the flag below.
    View root = inflater.inflate(AppResources.layout.application_tools_base_log_and_crashes_info_fragment, parent, false);
    // With this flag true, the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationToolsBaseLogAndCrashesInfoFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is taken by cast rather than searched for, because the child lookups below only
      // search beneath the root. The cast fails if the layout root is not a ConstraintLayout.
      ConstraintLayout baseLogBugsInfoFragment = (ConstraintLayout) rootView;

      // The lookup order is clear, crashes, logs, then toolbar. When several views are missing,
      // only the first in this order is reported.
      id = AppResources.ResourceIds.clear_btn;
      Button clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = AppResources.ResourceIds.crashes_btn;
      Button crashesBtn = ViewBindings.findChildViewById(rootView, id);
      if (crashesBtn == null) {
        break missingId;
      }

      id = AppResources.ResourceIds.logs_btn;
      Button logsBtn = ViewBindings.findChildViewById(rootView, id);
      if (logsBtn == null) {
        break missingId;
      }

      // If the three buttons are found but the toolbar is not, id still holds sbisToolbar at the
      // break, and that name goes into the exception.
      id = AppResources.ResourceIds.sbisToolbar;
      SbisTopNavigationView sbisToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sbisToolbar == null) {
        break missingId;
      }

      // Passes the same root object twice: once as the root and once as the exposed layout field.
      return new ApplicationToolsBaseLogAndCrashesInfoFragmentBinding((ConstraintLayout) rootView,
          baseLogBugsInfoFragment, clearBtn, crashesBtn, logsBtn, sbisToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
