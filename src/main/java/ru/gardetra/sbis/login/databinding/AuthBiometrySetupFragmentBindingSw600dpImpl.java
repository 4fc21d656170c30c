package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the tablet (sw600dp) variant of the biometry setup screen; it holds the same views and
 * bindings as the phone one.
 */
public class AuthBiometrySetupFragmentBindingSw600dpImpl extends AuthBiometrySetupFragmentBindingImpl {

    public AuthBiometrySetupFragmentBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
