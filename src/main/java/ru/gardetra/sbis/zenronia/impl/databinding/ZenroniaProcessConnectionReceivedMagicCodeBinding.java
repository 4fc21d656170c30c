/*
 * Typed entry point for the received-magic-code layout. The inflate overloads create the layout
 * with the library's default component, and bind wraps a view already inflated from it. All three
 * return the concrete binding typed as this abstract class.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ZenroniaProcessConnectionReceivedMagicCodeBinding extends ViewDataBinding {

    protected ZenroniaProcessConnectionReceivedMagicCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Passes the subclass's observable field count through to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ZenroniaProcessConnectionReceivedMagicCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root. false keeps it detached, using root
        // only for layout params when root is non-null.
        return ViewDataBinding.<ZenroniaProcessConnectionReceivedMagicCodeBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_process_connection_received_magic_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZenroniaProcessConnectionReceivedMagicCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return ViewDataBinding.<ZenroniaProcessConnectionReceivedMagicCodeBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_process_connection_received_magic_code, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ZenroniaProcessConnectionReceivedMagicCodeBinding bind(@NonNull View view) {
        // The view must be the root of this layout. The binding the library returns is cast to
        // this type.
        return (ZenroniaProcessConnectionReceivedMagicCodeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_process_connection_received_magic_code);
    }
}
