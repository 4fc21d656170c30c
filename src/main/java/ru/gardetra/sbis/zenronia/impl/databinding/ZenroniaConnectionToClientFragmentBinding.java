/*
 * Abstract binding for the client-connection fragment layout. It exposes six of that layout's
 * views as final public fields and offers static inflate and bind entry points. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * in turn hand the layout id to the data binding library, which inflates or locates the views and
 * returns the binding.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.zenronia.impl.R;

public abstract class ZenroniaConnectionToClientFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisButton zenroniaConnectButton;
    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisButton zenroniaConnectCancelButton;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator zenroniaConnectProgress;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaInsertCodeTitle;
    @NonNull
    public final ru.gardetra.sbis.common_views.sbisview.SbisEditTextWithHideKeyboardListener zenroniaMagicCodeEditText;
    /**
     * Typed as a plain View, so only View methods are reachable through this field.
     */
    @NonNull
    public final View zenroniaSupportLayoutClick;

    /**
     * _localFieldCount goes straight to the base class; the concrete binding passes its number of
     * observed fields. Each view is assigned once here and never replaced.
     */
    public ZenroniaConnectionToClientFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.buttons.SbisButton zenroniaConnectButton
        , ru.gardetra.sbis.design.buttons.SbisButton zenroniaConnectCancelButton
        , com.google.android.material.progressindicator.LinearProgressIndicator zenroniaConnectProgress
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaInsertCodeTitle
        , ru.gardetra.sbis.common_views.sbisview.SbisEditTextWithHideKeyboardListener zenroniaMagicCodeEditText
        , View zenroniaSupportLayoutClick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zenroniaConnectButton = zenroniaConnectButton;
        this.zenroniaConnectCancelButton = zenroniaConnectCancelButton;
        this.zenroniaConnectProgress = zenroniaConnectProgress;
        this.zenroniaInsertCodeTitle = zenroniaInsertCodeTitle;
        this.zenroniaMagicCodeEditText = zenroniaMagicCodeEditText;
        this.zenroniaSupportLayoutClick = zenroniaSupportLayoutClick;
    }

    @NonNull
    public static ZenroniaConnectionToClientFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root; when attachToRoot is false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZenroniaConnectionToClientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ZenroniaConnectionToClientFragmentBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZenroniaConnectionToClientFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ZenroniaConnectionToClientFragmentBinding>inflateInternal(inflater, R.layout.zenronia_connection_to_client_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ZenroniaConnectionToClientFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the root is inflated standalone, so layout params
        // that depend on a parent are not applied.
        return androidx.databinding.ViewDataBinding.<ZenroniaConnectionToClientFragmentBinding>inflateInternal(inflater, R.layout.zenronia_connection_to_client_fragment, null, false, component);
    }
    @Deprecated
    public static ZenroniaConnectionToClientFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast holds only if the view was inflated from
        // zenronia_connection_to_client_fragment.
        return (ZenroniaConnectionToClientFragmentBinding)bind(component, view, R.layout.zenronia_connection_to_client_fragment);
    }
}
