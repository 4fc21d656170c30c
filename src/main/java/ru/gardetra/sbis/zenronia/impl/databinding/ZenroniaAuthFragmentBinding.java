/*
 * Declares the two views of the zenronia_auth_fragment layout, a top navigation toolbar and a
 * FrameLayout, as data binding fields that a subclass fills through the protected constructor. The
 * static methods delegate to ViewDataBinding with the default binding component and return the
 * instance it builds for this layout.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ZenroniaAuthFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView zenroniaAuthFragmentToolbar;
    @NonNull
    public final android.widget.FrameLayout zenroniaAuthFragment;

    protected ZenroniaAuthFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView zenroniaAuthFragmentToolbar, android.widget.FrameLayout zenroniaAuthFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zenroniaAuthFragmentToolbar = zenroniaAuthFragmentToolbar;
        this.zenroniaAuthFragment = zenroniaAuthFragment;
    }

    @NonNull
    public static ZenroniaAuthFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go straight to the inflater; the one-argument overload below
        // passes null and false.
        return ViewDataBinding.<ZenroniaAuthFragmentBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_auth_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZenroniaAuthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ZenroniaAuthFragmentBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_auth_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ZenroniaAuthFragmentBinding bind(@NonNull View view) {
        // The view must come from this layout, since the result is cast to this type.
        return (ZenroniaAuthFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_auth_fragment);
    }
}
