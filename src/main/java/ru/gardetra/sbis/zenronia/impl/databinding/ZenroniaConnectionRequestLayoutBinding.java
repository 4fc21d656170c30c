/*
 * Declares the views and the two bindable view-model fields of the connection request layout, plus
 * static inflate and bind helpers. Callers either inflate
 * R.layout.zenronia_connection_request_layout, optionally attaching it to a parent, or wrap a view
 * already inflated from it. The overloads without a component fall back to DataBindingUtil's
 * default component. The getters return whatever a subclass setter last stored in the protected
 * fields.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.zenronia.impl.R;
import ru.gardetra.sbis.zenronia.impl.viewmodel.ConnectionViewModel;
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel;

/**
 * This is the base binding for zenronia_connection_request_layout. It holds sixteen views and two
 * bindable variables, and subclasses implement the setters and the rebind logic.
 */
public abstract class ZenroniaConnectionRequestLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView zenroniaFloatingViewRec;

    @NonNull
    public final Group zenroniaGroupAuthRequestionsButtons;

    @NonNull
    public final Group zenroniaGroupNewConnectionViews;

    @NonNull
    public final SbisTextView zenroniaHeaderSessionTime;

    @NonNull
    public final SbisTextView zenroniaInformationHeader;

    @NonNull
    public final SbisButton zenroniaNewConnectionButton;

    @NonNull
    public final RecyclerView zenroniaOperatorsRecyclerView;

    @NonNull
    public final SbisLoadingIndicator zenroniaProgress;

    @NonNull
    public final SbisTextView zenroniaProgressMessage;

    @NonNull
    public final SbisTextView zenroniaRejectButton;

    @NonNull
    public final SbisButton zenroniaSbisAllowButton;

    @NonNull
    public final SbisButton zenroniaSbisButtonCancel;

    @NonNull
    public final SbisButton zenroniaSbisButtonComplete;

    @NonNull
    public final SbisTextView zenroniaSbisButtonCompleteAll;

    @NonNull
    public final SbisTextView zenroniaSessionDurationTextTitle;

    @NonNull
    public final LinearLayout zenroniaStatusLayoutInformer;

    /**
     * Protected so a subclass setter can store it; getConnectionViewModel returns it unchanged.
     */
    @Bindable
    protected ConnectionViewModel mConnectionViewModel;

    /**
     * Same arrangement for the ZenroNiaViewModel returned by getViewModel.
     */
    @Bindable
    protected ZenroNiaViewModel mViewModel;

    public ZenroniaConnectionRequestLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView zenroniaFloatingViewRec,
        Group zenroniaGroupAuthRequestionsButtons, Group zenroniaGroupNewConnectionViews,
        SbisTextView zenroniaHeaderSessionTime, SbisTextView zenroniaInformationHeader,
        SbisButton zenroniaNewConnectionButton, RecyclerView zenroniaOperatorsRecyclerView,
        SbisLoadingIndicator zenroniaProgress, SbisTextView zenroniaProgressMessage,
        SbisTextView zenroniaRejectButton, SbisButton zenroniaSbisAllowButton,
        SbisButton zenroniaSbisButtonCancel, SbisButton zenroniaSbisButtonComplete,
        SbisTextView zenroniaSbisButtonCompleteAll, SbisTextView zenroniaSessionDurationTextTitle,
        LinearLayout zenroniaStatusLayoutInformer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zenroniaFloatingViewRec = zenroniaFloatingViewRec;
        this.zenroniaGroupAuthRequestionsButtons = zenroniaGroupAuthRequestionsButtons;
        this.zenroniaGroupNewConnectionViews = zenroniaGroupNewConnectionViews;
        this.zenroniaHeaderSessionTime = zenroniaHeaderSessionTime;
        this.zenroniaInformationHeader = zenroniaInformationHeader;
        this.zenroniaNewConnectionButton = zenroniaNewConnectionButton;
        this.zenroniaOperatorsRecyclerView = zenroniaOperatorsRecyclerView;
        this.zenroniaProgress = zenroniaProgress;
        this.zenroniaProgressMessage = zenroniaProgressMessage;
        this.zenroniaRejectButton = zenroniaRejectButton;
        this.zenroniaSbisAllowButton = zenroniaSbisAllowButton;
        this.zenroniaSbisButtonCancel = zenroniaSbisButtonCancel;
        this.zenroniaSbisButtonComplete = zenroniaSbisButtonComplete;
        this.zenroniaSbisButtonCompleteAll = zenroniaSbisButtonCompleteAll;
        this.zenroniaSessionDurationTextTitle = zenroniaSessionDurationTextTitle;
        this.zenroniaStatusLayoutInformer = zenroniaStatusLayoutInformer;
    }

    /**
     * Left to the subclass, which decides which dirty flags to raise and how to rebind.
     */
    public abstract void setConnectionViewModel(@Nullable ConnectionViewModel connectionViewModel);

    @Nullable
    public ConnectionViewModel getConnectionViewModel() {
        return mConnectionViewModel;
    }

    public abstract void setViewModel(@Nullable ZenroNiaViewModel viewModel);

    @Nullable
    public ZenroNiaViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ZenroniaConnectionRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component registered as default in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZenroniaConnectionRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the request layout into root when attachToRoot is true, otherwise only uses
        // root for layout parameters, and returns the binding for it.
        return ViewDataBinding.<ZenroniaConnectionRequestLayoutBinding>inflateInternal(inflater, R.layout.zenronia_connection_request_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ZenroniaConnectionRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZenroniaConnectionRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false mean the view is created detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ZenroniaConnectionRequestLayoutBinding>inflateInternal(inflater, R.layout.zenronia_connection_request_layout, null, false, bindingComponent);
    }

    /**
     * The view must have been inflated from zenronia_connection_request_layout, because the
     * result is cast to this type.
     */
    public static ZenroniaConnectionRequestLayoutBinding bind(@NonNull View view) {
        // Uses the default component for the binding lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZenroniaConnectionRequestLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The binding found for this layout id is cast to this base type.
        return (ZenroniaConnectionRequestLayoutBinding)bind(bindingComponent, view, R.layout.zenronia_connection_request_layout);
    }
}
