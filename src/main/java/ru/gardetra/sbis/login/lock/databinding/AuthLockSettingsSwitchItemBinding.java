/*
 * Binds one settings row made of a title, a switch and a thin separator under a FrameLayout root.
 * inflate builds the row layout, and bind resolves the three children and throws on the first one
 * missing. The settings screen binding calls bind on each of its three row views, so this check
 * also runs whenever that screen is bound.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.lock.R;
import ru.gardetra.sbis.sbis_switch.SbisSwitchView;

public final class AuthLockSettingsSwitchItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View authLockSmallSeparator;

  @NonNull
  public final SbisSwitchView authLockSwitch;

  @NonNull
  public final SbisTextView authLockSwithTitle;

  private AuthLockSettingsSwitchItemBinding(@NonNull FrameLayout rootView,
      @NonNull View authLockSmallSeparator, @NonNull SbisSwitchView authLockSwitch,
      @NonNull SbisTextView authLockSwithTitle) {
    this.rootView = rootView;
    this.authLockSmallSeparator = authLockSmallSeparator;
    this.authLockSwitch = authLockSwitch;
    this.authLockSwithTitle = authLockSwithTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLockSettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLockSettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the row root that bind expects, while
    // parent, when given, still supplies its layout params.
    View root = inflater.inflate(R.layout.auth_lock_settings_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLockSettingsSwitchItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the view currently looked up so a missing one can be reported.
    int id;
    // Lookups run in field order, so when several ids are missing, only the first one is reported,
    // starting with the small separator.
    missingId: {
      id = R.id.auth_lock_small_separator;
      View authLockSmallSeparator = ViewBindings.findChildViewById(rootView, id);
      if (authLockSmallSeparator == null) {
        break missingId;
      }

      id = R.id.auth_lock_switch;
      SbisSwitchView authLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (authLockSwitch == null) {
        break missingId;
      }

      id = R.id.auth_lock_swith_title;
      SbisTextView authLockSwithTitle = ViewBindings.findChildViewById(rootView, id);
      if (authLockSwithTitle == null) {
        break missingId;
      }

      // A row whose root is not a FrameLayout throws ClassCastException here rather than the
      // missing-view error below.
      return new AuthLockSettingsSwitchItemBinding((FrameLayout) rootView, authLockSmallSeparator,
          authLockSwitch, authLockSwithTitle);
    }
    // getResourceName turns the numeric id into a readable name, and the failure surfaces as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
