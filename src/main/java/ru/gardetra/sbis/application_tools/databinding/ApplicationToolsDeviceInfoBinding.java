/*
 * Binds a device-info block: a LinearLayout root with three SbisTextViews for the Android version,
 * the brand and the device name. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks the three children up in that order and builds the binding from them. If any
 * lookup returns null, bind stops there and throws with that view's resource name.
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

public final class ApplicationToolsDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView deviceAndroidVersion;

  @NonNull
  public final SbisTextView deviceBrand;

  @NonNull
  public final SbisTextView deviceName;

  private ApplicationToolsDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView deviceAndroidVersion, @NonNull SbisTextView deviceBrand,
      @NonNull SbisTextView deviceName) {
    this.rootView = rootView;
    this.deviceAndroidVersion = deviceAndroidVersion;
    this.deviceBrand = deviceBrand;
    this.deviceName = deviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationToolsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationToolsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout params, while false defers
    // attaching to the check below.
    View root = inflater.inflate(AppResources.layout.application_tools_device_info, parent, false);
    // When this is true, the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationToolsDeviceInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The id variable is reassigned before every lookup, so a break carries the ID of the view
      // that just failed.
      id = AppResources.ResourceIds.device_android_version;
      SbisTextView deviceAndroidVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceAndroidVersion == null) {
        break missingId;
      }

      id = AppResources.ResourceIds.device_brand;
      SbisTextView deviceBrand = ViewBindings.findChildViewById(rootView, id);
      if (deviceBrand == null) {
        break missingId;
      }

      // Example: if the version and brand views exist but this one does not, id holds device_name
      // at the break, and the message ends with that resource name.
      id = AppResources.ResourceIds.device_name;
      SbisTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; a root that is not a LinearLayout fails the
      // cast here.
      return new ApplicationToolsDeviceInfoBinding((LinearLayout) rootView, deviceAndroidVersion,
          deviceBrand, deviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
