package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.common.databinding.LayoutRootBinding;

/** Data binding of auth_settings_toolbar, which has no binding variables. */
public class AuthSettingsToolbarBindingImpl extends LayoutRootBinding {

    public AuthSettingsToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
