package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.common.databinding.LayoutRootBinding;

/** Data binding of auth_settings_switch_user_account, which has no binding variables. */
public class AuthSettingsSwitchUserAccountBindingImpl extends LayoutRootBinding {

    public AuthSettingsSwitchUserAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
