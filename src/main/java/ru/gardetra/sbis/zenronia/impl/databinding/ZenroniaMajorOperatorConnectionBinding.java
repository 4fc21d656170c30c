/*
 * Typed entry point for the operator connection layout. The static factories inflate or bind that
 * layout with the library's default component and return the concrete binding as this abstract
 * type. The concrete subclass supplies dirty-flag handling and the rebind steps.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ZenroniaMajorOperatorConnectionBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the concrete
     * subclass passes 0.
     */
    protected ZenroniaMajorOperatorConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ZenroniaMajorOperatorConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ZenroniaMajorOperatorConnectionBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_major_operator_connection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZenroniaMajorOperatorConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ZenroniaMajorOperatorConnectionBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_major_operator_connection, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ZenroniaMajorOperatorConnectionBinding bind(@NonNull View view) {
        // The view must already be inflated from this layout. The library's result is cast to this
        // type.
        return (ZenroniaMajorOperatorConnectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_major_operator_connection);
    }
}
