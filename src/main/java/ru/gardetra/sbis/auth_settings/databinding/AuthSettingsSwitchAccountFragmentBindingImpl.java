package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.common.databinding.LayoutRootBinding;

/** Data binding of auth_settings_switch_account_fragment, which has no binding variables. */
public class AuthSettingsSwitchAccountFragmentBindingImpl extends LayoutRootBinding {

    public AuthSettingsSwitchAccountFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
