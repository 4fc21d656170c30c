package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.common.databinding.LayoutRootBinding;

/** Data binding of auth_redesign_fragment_host, which has no binding variables. */
public class AuthRedesignFragmentHostBindingImpl extends LayoutRootBinding {

    public AuthRedesignFragmentHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
