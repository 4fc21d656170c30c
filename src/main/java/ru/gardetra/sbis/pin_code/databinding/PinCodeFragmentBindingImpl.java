package ru.gardetra.sbis.pin_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.common.databinding.LayoutRootBinding;

/** Binding of pin_code_fragment, which has no binding variables. */
public class PinCodeFragmentBindingImpl extends LayoutRootBinding {

    public PinCodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
