/*
 * Abstract binding for the connection layout. It holds seven views as public final fields and one
 * bindable ZenroNiaViewModel. The setter for the model is left to a subclass, which decides how
 * the model reaches the views. The getter returns whatever that setter last stored in mViewModel.
 * The static inflate and bind methods inflate the layout or attach to an existing one, then cast
 * the result. The forms without a component pass the default component on to the deprecated forms.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * A DataBinding class to provide binding functionality for {@code zenronia_connection_layout} layout.
*/
public abstract class ZenroniaConnectionLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Receives the views from a subclass in this fixed order; _localFieldCount tells the parent
     * how many observables the subclass may register.
     */
    public ZenroniaConnectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaConnectionErrorId
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaConnectionId
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaConnectionNoId
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaGettinIdMessage
        , androidx.constraintlayout.widget.ConstraintLayout zenroniaGettingIdFrame
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaRefreshButton
        , ru.gardetra.sbis.design.buttons.SbisButton zenroniaShareButtonConnect
    ) {
        // Component, root and field count go to the parent; the view references are assigned after
        // it and, being final, never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.zenroniaConnectionErrorId = zenroniaConnectionErrorId;
        this.zenroniaConnectionId = zenroniaConnectionId;
        this.zenroniaConnectionNoId = zenroniaConnectionNoId;
        this.zenroniaGettinIdMessage = zenroniaGettinIdMessage;
        this.zenroniaGettingIdFrame = zenroniaGettingIdFrame;
        this.zenroniaRefreshButton = zenroniaRefreshButton;
        this.zenroniaShareButtonConnect = zenroniaShareButtonConnect;
    }

    // variables
    @Bindable
    protected ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel mViewModel;


    //getters and abstract setters
    public abstract void setViewModel(@androidx.annotation.Nullable ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel viewModel);
    /**
     * Returns null until a subclass's setViewModel has stored a model.
     */
    @androidx.annotation.Nullable
    public ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel getViewModel() {
        return mViewModel;
    }
    // некоторые вьюхи
    @NonNull
    public final SbisTextView zenroniaConnectionErrorId;
    @NonNull
    public final SbisTextView zenroniaConnectionId;
    @NonNull
    public final SbisTextView zenroniaConnectionNoId;
    @NonNull
    public final SbisTextView zenroniaGettinIdMessage;
    @NonNull
    public final ConstraintLayout zenroniaGettingIdFrame;
    @NonNull
    public final SbisTextView zenroniaRefreshButton;
    @NonNull
    public final SbisButton zenroniaShareButtonConnect;

    @NonNull
    public static ZenroniaConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set through DataBindingUtil, which is null if none
        // was ever set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZenroniaConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on zenronia_connection_layout being the layout bound to this class.
        return (ZenroniaConnectionLayoutBinding)androidx.databinding.ViewDataBinding.<ZenroniaConnectionLayoutBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_connection_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ZenroniaConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, inflating the layout with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZenroniaConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root's layout parameters are not resolved
        // against any container.
        return (ZenroniaConnectionLayoutBinding)androidx.databinding.ViewDataBinding.<ZenroniaConnectionLayoutBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_connection_layout, null, false, component);
    }

    public static ZenroniaConnectionLayoutBinding bind(@NonNull View view) {
        // view must be the root of a zenronia_connection_layout layout, or the cast fails.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZenroniaConnectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding over a view tree that already exists rather than inflating a new one;
        // component may be null.
        return (ZenroniaConnectionLayoutBinding)androidx.databinding.ViewDataBinding.bind(component, view, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_connection_layout);
    }
}
