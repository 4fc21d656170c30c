package ru.gardetra.sbis.pin_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.common.databinding.LayoutRootBinding;

/** Binding of pin_code_bubble_limited_input_view, which has no binding variables. */
public class PinCodeBubbleLimitedInputViewBindingImpl extends LayoutRootBinding {

    public PinCodeBubbleLimitedInputViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
