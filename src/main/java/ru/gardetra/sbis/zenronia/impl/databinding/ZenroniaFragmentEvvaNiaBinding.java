/*
 * Gives the screen that lists connected operators a typed handle to its toolbar and recycler view.
 * It is built from the zenronia_fragment_connected_operators layout. The short inflate and bind
 * forms pass DataBindingUtil's default component on to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with that layout id.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.zenronia.impl.R;

public abstract class ZenroniaFragmentEvvaNiaBinding extends ViewDataBinding {

    /**
     * The view fields are set once, by the constructor, from views the subclass finds by id.
     */
    @NonNull
    public final RecyclerView zenroniaEvvaNiaRecyclerView;

    @NonNull
    public final SbisTopNavigationView zenroniaEvvaNiaToolbar;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields.
     */
    public ZenroniaFragmentEvvaNiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         RecyclerView zenroniaEvvaNiaRecyclerView,
                                                         SbisTopNavigationView zenroniaEvvaNiaToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zenroniaEvvaNiaRecyclerView = zenroniaEvvaNiaRecyclerView;
        this.zenroniaEvvaNiaToolbar = zenroniaEvvaNiaToolbar;
    }

    /**
     * When attachToRoot is false, root is used only for layout parameters.
     */
    @NonNull
    public static ZenroniaFragmentEvvaNiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZenroniaFragmentEvvaNiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ZenroniaFragmentEvvaNiaBinding bind(@NonNull View view) {
        // The view must be the root of zenronia_fragment_connected_operators.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZenroniaFragmentEvvaNiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource that is inflated is zenronia_fragment_connected_operators, and the
        // returned binding is cast to this type.
        return ViewDataBinding.<ZenroniaFragmentEvvaNiaBinding>inflateInternal(inflater, R.layout.zenronia_fragment_connected_operators, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ZenroniaFragmentEvvaNiaBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object component) {
        return ViewDataBinding.<ZenroniaFragmentEvvaNiaBinding>inflateInternal(inflater, R.layout.zenronia_fragment_connected_operators, null, false, component);
    }

    @Deprecated
    public static ZenroniaFragmentEvvaNiaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from zenronia_fragment_connected_operators.
        return (ZenroniaFragmentEvvaNiaBinding) bind(bindingComponent, view, R.layout.zenronia_fragment_connected_operators);
    }
}
