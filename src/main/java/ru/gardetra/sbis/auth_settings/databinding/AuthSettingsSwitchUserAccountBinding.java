package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.R;

/**
 * Base binding of auth_settings_switch_user_account.
 */
public abstract class AuthSettingsSwitchUserAccountBinding extends ViewDataBinding {

  public AuthSettingsSwitchUserAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AuthSettingsSwitchUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AuthSettingsSwitchUserAccountBinding>inflateInternal(inflater, R.layout.auth_settings_switch_user_account, null, false, DataBindingUtil.getDefaultComponent());
  }
}
