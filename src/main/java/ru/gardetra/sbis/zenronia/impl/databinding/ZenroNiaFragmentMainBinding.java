package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;

import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * A DataBinding class to provide binding functionality for {@code saby_admin_fragment_main} layout.
*/
public abstract class ZenroNiaFragmentMainBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Views are passed in the order of their field names and stored as-is. _localFieldCount is the
     * number of observables the subclass tracks.
     */
    public ZenroNiaFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SbisTextView zenroNiaPermissionPopupBtn
        , ImageView zenroniaButtonError
        , ZenroniaClientIsAuthorizedLayoutBinding zenroniaClientIsAuthorizedLayout
        , ZenroniaClientNotAuthorizedLayoutBinding zenroniaClientNotAuthorizedLayout
        , SbisTextView zenroniaClientTitleCompany
        , ZenroniaConnectionLayoutBinding zenroniaConnectionLayoutId
        , ZenroniaConnectionRequestLayoutBinding zenroniaConnectionRequest
        , FrameLayout zenroniaContainerConnectClient
        , ZenroniaFooterConnectionLayoutBinding zenroniaFooterConnectionLayoutId
        , ConstraintLayout zenroniaFragmentMain
        , Guideline zenroniaGuidlineEnd
        , Guideline zenroniaGuidlineMiddle
        , Guideline zenroniaGuidlineStart
        , SbisLogoView zenroniaMainLogo
        , SbisTextView zenroniaMainMenu
        , Space zenroniaMainMenuSpace
        , SbisTextView zenroniaPermissionPopupTitle
        , LinearLayout zenroniaPopupContainer
        , ImageView zenroniaPopupTriangle
        , ZenroniaReconnectionLayoutBinding zenroniaReconnectionLayoutId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zenroNiaPermissionPopupBtn = zenroNiaPermissionPopupBtn;
        this.zenroniaButtonError = zenroniaButtonError;
        this.zenroniaClientIsAuthorizedLayout = zenroniaClientIsAuthorizedLayout;
        setContainedBinding(this.zenroniaClientIsAuthorizedLayout);
        this.zenroniaClientNotAuthorizedLayout = zenroniaClientNotAuthorizedLayout;
        setContainedBinding(this.zenroniaClientNotAuthorizedLayout);
        this.zenroniaClientTitleCompany = zenroniaClientTitleCompany;
        this.zenroniaConnectionLayoutId = zenroniaConnectionLayoutId;
        setContainedBinding(this.zenroniaConnectionLayoutId);
        this.zenroniaConnectionRequest = zenroniaConnectionRequest;
        setContainedBinding(this.zenroniaConnectionRequest);
        this.zenroniaContainerConnectClient = zenroniaContainerConnectClient;
        this.zenroniaFooterConnectionLayoutId = zenroniaFooterConnectionLayoutId;
        setContainedBinding(this.zenroniaFooterConnectionLayoutId);
        this.zenroniaFragmentMain = zenroniaFragmentMain;
        this.zenroniaGuidlineEnd = zenroniaGuidlineEnd;
        this.zenroniaGuidlineMiddle = zenroniaGuidlineMiddle;
        this.zenroniaGuidlineStart = zenroniaGuidlineStart;
        this.zenroniaMainLogo = zenroniaMainLogo;
        this.zenroniaMainMenu = zenroniaMainMenu;
        this.zenroniaMainMenuSpace = zenroniaMainMenuSpace;
        this.zenroniaPermissionPopupTitle = zenroniaPermissionPopupTitle;
        this.zenroniaPopupContainer = zenroniaPopupContainer;
        this.zenroniaPopupTriangle = zenroniaPopupTriangle;
        this.zenroniaReconnectionLayoutId = zenroniaReconnectionLayoutId;
        // The status line is found by its id: the binding array of the layout holds no slot for it.
        this.zenroniaConnectionInfo = _root.findViewById(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_connection_info);
        setContainedBinding(this.zenroniaReconnectionLayoutId);
    }

    // variables
    @Bindable
    protected ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel mViewModel;

    //getters and abstract setters
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel viewModel);

    @Nullable
    public ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final SbisTextView zenroNiaPermissionPopupBtn;

    @NonNull
    public final SbisTextView zenroniaConnectionInfo;
    @NonNull
    public final ImageView zenroniaButtonError;
    @NonNull
    public final ZenroniaClientIsAuthorizedLayoutBinding zenroniaClientIsAuthorizedLayout;
    @NonNull
    public final ZenroniaClientNotAuthorizedLayoutBinding zenroniaClientNotAuthorizedLayout;
    @NonNull
    public final SbisTextView zenroniaClientTitleCompany;
    @NonNull
    public final ZenroniaConnectionLayoutBinding zenroniaConnectionLayoutId;
    @NonNull
    public final ZenroniaConnectionRequestLayoutBinding zenroniaConnectionRequest;
    @NonNull
    public final FrameLayout zenroniaContainerConnectClient;
    @NonNull
    public final ZenroniaFooterConnectionLayoutBinding zenroniaFooterConnectionLayoutId;
    @NonNull
    public final ConstraintLayout zenroniaFragmentMain;
    @NonNull
    public final Guideline zenroniaGuidlineEnd;
    @Nullable
    public final Guideline zenroniaGuidlineMiddle;
    @NonNull
    public final Guideline zenroniaGuidlineStart;
    @NonNull
    public final SbisLogoView zenroniaMainLogo;
    @NonNull
    public final SbisTextView zenroniaMainMenu;
    @NonNull
    public final Space zenroniaMainMenuSpace;
    @NonNull
    public final SbisTextView zenroniaPermissionPopupTitle;
    @NonNull
    public final LinearLayout zenroniaPopupContainer;
    @NonNull
    public final ImageView zenroniaPopupTriangle;
    @NonNull
    public final ZenroniaReconnectionLayoutBinding zenroniaReconnectionLayoutId;

    @NonNull
    public static ZenroNiaFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZenroNiaFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ZenroNiaFragmentMainBinding)androidx.databinding.ViewDataBinding.<ZenroNiaFragmentMainBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.saby_admin_fragment_main, root, attachToRoot, component);
    }

    @NonNull
    public static ZenroNiaFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZenroNiaFragmentMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZenroNiaFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ZenroNiaFragmentMainBinding)androidx.databinding.ViewDataBinding.bind(component, view, ru.gardetra.sbis.zenronia.impl.R.layout.saby_admin_fragment_main);
    }
}
