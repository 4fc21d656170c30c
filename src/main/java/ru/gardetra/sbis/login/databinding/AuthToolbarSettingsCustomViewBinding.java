package ru.gardetra.sbis.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for auth_toolbar_settings_custom_view: the settings title and the account switch arrow.
 */
public abstract class AuthToolbarSettingsCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView authSettingsSwitchAccountArrow;

  @NonNull
  public final TextView authSettingsTitle;

  protected AuthToolbarSettingsCustomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authSettingsSwitchAccountArrow, TextView authSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSettingsSwitchAccountArrow = authSettingsSwitchAccountArrow;
    this.authSettingsTitle = authSettingsTitle;
  }
}
