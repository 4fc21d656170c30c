/*
 * Abstract data-binding type for the consent_fragment layout. It exposes the toolbar, two
 * guidelines and the nested ConsentFieldsBinding of the included fields layout, plus the bound
 * view model. The inflate overloads build the layout from a LayoutInflater, and the bind overloads
 * wrap a view that is already inflated. Overloads without a component use DataBindingUtil's
 * default one, and the concrete subclass implements setViewModel.
 */
package ru.gardetra.sbis.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.consent.ConsentResourceIds;
import ru.gardetra.sbis.consent.consent.ConsentViewModel;
import ru.gardetra.sbis.design.toolbar.Toolbar;

/**
 * DataBinding-класс для работы c {@link ConsentResourceIds.layout#consent_fragment}.
 */
public abstract class ConsentFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar authConsentSbisToolbar;

    @Nullable
    public final Guideline authGuidelineLeft;

    @Nullable
    public final Guideline authGuidelineRight;

    /**
     * Binding of the included fields layout, which gives access to the buttons and term items
     * through it.
     */
    @NonNull
    public final ConsentFieldsBinding consentFields;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until set.
     */
    @Bindable
    protected ConsentViewModel mViewModel;

    public ConsentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar authConsentSbisToolbar, Guideline authGuidelineLeft, Guideline authGuidelineRight, ConsentFieldsBinding consentFields) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authConsentSbisToolbar = authConsentSbisToolbar;
        this.authGuidelineLeft = authGuidelineLeft;
        this.authGuidelineRight = authGuidelineRight;
        this.consentFields = consentFields;
    }

    public abstract void setViewModel(@Nullable ConsentViewModel viewModel);

    @Nullable
    public ConsentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConsentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConsentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates consent_fragment under root; the cast holds because the runtime returns the
        // binding class mapped to this layout.
        return (ConsentFragmentBinding) ViewDataBinding.inflateInternal(inflater, ConsentResourceIds.layout.consent_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ConsentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConsentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return (ConsentFragmentBinding) ViewDataBinding.inflateInternal(inflater, ConsentResourceIds.layout.consent_fragment, null, false, component);
    }

    public static ConsentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from consent_fragment.
        return (ConsentFragmentBinding) ViewDataBinding.bind(component, view, ConsentResourceIds.layout.consent_fragment);
    }
}
