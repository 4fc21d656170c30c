package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.R;

/**
 * Base binding of auth_settings_toolbar_custom_view.
 */
public abstract class AuthSettingsToolbarCustomViewBinding extends ViewDataBinding {

  public AuthSettingsToolbarCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AuthSettingsToolbarCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AuthSettingsToolbarCustomViewBinding>inflateInternal(inflater, R.layout.auth_settings_toolbar_custom_view, null, false, DataBindingUtil.getDefaultComponent());
  }
}
