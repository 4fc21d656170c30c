/*
 * Typed entry point for the process connection confirmation layout. Static factories inflate the
 * layout, or bind a view already inflated from it, using the library's default component. They
 * hand back the concrete binding as this abstract type.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ZenroniaProcessConnectionConfirmationBinding extends ViewDataBinding {

    protected ZenroniaProcessConnectionConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Forwards how many observable fields the subclass watches; the concrete subclass uses 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ZenroniaProcessConnectionConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the new layout to root. Passing false only borrows root's
        // layout params when root is non-null.
        return ViewDataBinding.<ZenroniaProcessConnectionConfirmationBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_process_connection_confirmation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZenroniaProcessConnectionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ZenroniaProcessConnectionConfirmationBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_process_connection_confirmation, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ZenroniaProcessConnectionConfirmationBinding bind(@NonNull View view) {
        // The view must come from this layout; the library's binding is cast to this type.
        return (ZenroniaProcessConnectionConfirmationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_process_connection_confirmation);
    }
}
