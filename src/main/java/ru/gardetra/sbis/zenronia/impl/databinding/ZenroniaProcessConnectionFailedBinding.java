/*
 * Typed entry point for the connection-failed layout. The static methods inflate it, or bind a
 * view already inflated from it, through the default binding component. They return the concrete
 * binding as this abstract type.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ZenroniaProcessConnectionFailedBinding extends ViewDataBinding {

    protected ZenroniaProcessConnectionFailedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count sizes the observable tracking in ViewDataBinding; 0 is passed by
        // the subclass.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ZenroniaProcessConnectionFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; with false, root only lends layout
        // params.
        return ViewDataBinding.<ZenroniaProcessConnectionFailedBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_process_connection_failed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZenroniaProcessConnectionFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ZenroniaProcessConnectionFailedBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_process_connection_failed, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ZenroniaProcessConnectionFailedBinding bind(@NonNull View view) {
        // Works only on a view inflated from this layout, and casts the library's result to this
        // type.
        return (ZenroniaProcessConnectionFailedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_process_connection_failed);
    }
}
