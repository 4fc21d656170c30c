package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.common.databinding.LayoutRootBinding;

/** Data binding of auth_settings_switch_account_list_item, which has no binding variables. */
public class AuthSettingsSwitchAccountListItemBindingImpl extends LayoutRootBinding {

    public AuthSettingsSwitchAccountListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
