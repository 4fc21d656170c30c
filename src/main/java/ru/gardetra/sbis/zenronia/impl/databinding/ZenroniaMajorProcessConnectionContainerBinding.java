/*
 * Typed entry point for the process connection container layout. inflate creates the layout with
 * the default component, and bind attaches to a view already inflated from it. Both return the
 * concrete binding, viewed as this abstract type.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ZenroniaMajorProcessConnectionContainerBinding extends ViewDataBinding {

    protected ZenroniaMajorProcessConnectionContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The count passed here tells ViewDataBinding how many observable fields to track. The
        // concrete subclass supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ZenroniaMajorProcessConnectionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. The returned binding
        // still belongs to the layout's own view tree.
        return ViewDataBinding.<ZenroniaMajorProcessConnectionContainerBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_major_process_connection_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZenroniaMajorProcessConnectionContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ZenroniaMajorProcessConnectionContainerBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_major_process_connection_container, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ZenroniaMajorProcessConnectionContainerBinding bind(@NonNull View view) {
        // Binds an existing view of this layout and casts the library's result to this type.
        return (ZenroniaMajorProcessConnectionContainerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_major_process_connection_container);
    }
}
