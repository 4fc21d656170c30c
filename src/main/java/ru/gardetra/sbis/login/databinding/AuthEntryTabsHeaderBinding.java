/*
 * Wraps the auth_entry_tabs_header layout, whose root is itself an SbisTabsView, so the binding
 * holds that single view under two names. Both inflate overloads build the hierarchy and hand it
 * to bind, which casts the root and constructs the binding; AuthFieldsLayoutBinding calls bind
 * directly on the view it finds under auth_tabs_header.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design.tabs.view.SbisTabsView;
import ru.gardetra.sbis.login.R;

public final class AuthEntryTabsHeaderBinding implements ViewBinding {
  @NonNull
  private final SbisTabsView rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both arguments.
   */
  @NonNull
  public final SbisTabsView authTabs;

  private AuthEntryTabsHeaderBinding(@NonNull SbisTabsView rootView,
      @NonNull SbisTabsView authTabs) {
    this.rootView = rootView;
    this.authTabs = authTabs;
  }

  @Override
  @NonNull
  public SbisTabsView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthEntryTabsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthEntryTabsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so layout params resolve against it, while false stops inflate from
    // attaching, so root is the layout's own root; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.auth_entry_tabs_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthEntryTabsHeaderBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an SbisTabsView.
    SbisTabsView authTabs = (SbisTabsView) rootView;

    return new AuthEntryTabsHeaderBinding((SbisTabsView) rootView, authTabs);
  }
}
