/*
 * Holds typed references to the eight text views of the auth_common_qr_dialog_content layout,
 * whose root is a GridLayout, so callers can fill the title and value cells for device, IP,
 * browser and location without looking them up again. inflate() builds the view tree and passes it
 * to bind(), which finds each view by id once and hands all of them to the private constructor.
 * getRoot() returns the grid so it can be placed into a dialog or parent.
 */
package ru.gardetra.sbis.login.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.login.common.R;

/**
 * View binding of the sign-in confirmation content: a title and a value for the device, IP,
 * browser and location.
 */
public final class AuthCommonQrDialogContentBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;
  @NonNull
  public final TextView authCommonBrowserTitle;
  @NonNull
  public final TextView authCommonBrowserValue;
  @NonNull
  public final TextView authCommonDeviceTitle;
  @NonNull
  public final TextView authCommonDeviceValue;
  @NonNull
  public final TextView authCommonIpTitle;
  @NonNull
  public final TextView authCommonIpValue;
  @NonNull
  public final TextView authCommonLocationTitle;
  @NonNull
  public final TextView authCommonLocationValue;
  private AuthCommonQrDialogContentBinding(@NonNull GridLayout rootView, @NonNull TextView authCommonBrowserTitle, @NonNull TextView authCommonBrowserValue, @NonNull TextView authCommonDeviceTitle, @NonNull TextView authCommonDeviceValue, @NonNull TextView authCommonIpTitle, @NonNull TextView authCommonIpValue, @NonNull TextView authCommonLocationTitle, @NonNull TextView authCommonLocationValue) {
    this.rootView = rootView;
    this.authCommonBrowserTitle = authCommonBrowserTitle;
    this.authCommonBrowserValue = authCommonBrowserValue;
    this.authCommonDeviceTitle = authCommonDeviceTitle;
    this.authCommonDeviceValue = authCommonDeviceValue;
    this.authCommonIpTitle = authCommonIpTitle;
    this.authCommonIpValue = authCommonIpValue;
    this.authCommonLocationTitle = authCommonLocationTitle;
    this.authCommonLocationValue = authCommonLocationValue;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthCommonQrDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthCommonQrDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the call returns the layout's root rather than
    // the parent; passing the parent still lets its layout parameters apply, and the view is added
    // to it afterwards only on request.
    View root = inflater.inflate(R.layout.auth_common_qr_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCommonQrDialogContentBinding bind(@NonNull View rootView) {
    // Each lookup searches the tree under rootView by an id from the same layout, so every field
    // maps to exactly one of its views.
    TextView authCommonBrowserTitle = rootView.findViewById(R.id.auth_common_browser_title);
    TextView authCommonBrowserValue = rootView.findViewById(R.id.auth_common_browser_value);
    TextView authCommonDeviceTitle = rootView.findViewById(R.id.auth_common_device_title);
    TextView authCommonDeviceValue = rootView.findViewById(R.id.auth_common_device_value);
    TextView authCommonIpTitle = rootView.findViewById(R.id.auth_common_ip_title);
    TextView authCommonIpValue = rootView.findViewById(R.id.auth_common_ip_value);
    TextView authCommonLocationTitle = rootView.findViewById(R.id.auth_common_location_title);
    TextView authCommonLocationValue = rootView.findViewById(R.id.auth_common_location_value);
    // The cast requires the layout's root to be a GridLayout; any other root view throws
    // ClassCastException here.
    return new AuthCommonQrDialogContentBinding((GridLayout) rootView, authCommonBrowserTitle, authCommonBrowserValue, authCommonDeviceTitle, authCommonDeviceValue, authCommonIpTitle, authCommonIpValue, authCommonLocationTitle, authCommonLocationValue);
  }
}
