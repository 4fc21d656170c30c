package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM;
import ru.gardetra.sbis.design.profile.person.PersonView;

/**
 * Binding for auth_settings_user_account: the account's photo, name lines and the arrow to the profile.
 */
public abstract class AuthSettingsUserAccountBinding extends ViewDataBinding {
  @NonNull
  public final PersonView authSettingsUserAccountAvatar;

  @NonNull
  public final TextView authSettingsUserAccountName;

  @NonNull
  public final TextView authSettingsUserAccountSurname;

  @NonNull
  public final TextView authSettingsUserAccountWidget;

  @Bindable
  protected AccountSettingsItemVM mViewModel;

  protected AuthSettingsUserAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PersonView authSettingsUserAccountAvatar, TextView authSettingsUserAccountName,
      TextView authSettingsUserAccountSurname, TextView authSettingsUserAccountWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSettingsUserAccountAvatar = authSettingsUserAccountAvatar;
    this.authSettingsUserAccountName = authSettingsUserAccountName;
    this.authSettingsUserAccountSurname = authSettingsUserAccountSurname;
    this.authSettingsUserAccountWidget = authSettingsUserAccountWidget;
  }

  public abstract void setViewModel(@Nullable AccountSettingsItemVM viewModel);

  @Nullable
  public AccountSettingsItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSettingsUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AuthSettingsUserAccountBinding>inflateInternal(inflater, R.layout.auth_settings_user_account, null, false, DataBindingUtil.getDefaultComponent());
  }
}
