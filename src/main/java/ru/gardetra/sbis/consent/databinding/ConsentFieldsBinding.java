/*
 * Abstract data-binding type for the consent_fields layout. It holds typed references to the
 * buttons, the disclaimer text, four dividers and three nested term-item bindings, plus the bound
 * view model. The static inflate overloads build the view tree from a LayoutInflater, and the bind
 * overloads attach to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. ConsentFieldsBindingImpl supplies setViewModel and the
 * logic that pushes view-model values into these views.
 */
package ru.gardetra.sbis.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.consent.ConsentResourceIds;
import ru.gardetra.sbis.consent.consent.ConsentViewModel;
import ru.gardetra.sbis.design.buttons.SbisButton;

/**
 * DataBinding-класс для работы c {@link ConsentResourceIds.layout#consent_fields}.
 */
public abstract class ConsentFieldsBinding extends ViewDataBinding {

    @NonNull
    public final SbisButton agreeButton;

    @NonNull
    public final SbisButton disagreeButton;

    @NonNull
    public final TextView disclaimer;

    @NonNull
    public final View dividerFirst;

    @NonNull
    public final View dividerFourth;

    @NonNull
    public final View dividerSecond;

    @NonNull
    public final View dividerThird;

    /**
     * Each term field is the binding of an included term-item layout; the subclass forwards
     * invalidation, the lifecycle owner and pending-binding checks to all three.
     */
    @NonNull
    public final ConsentTermItemLayoutBinding firstTerm;

    @NonNull
    public final ConsentTermItemLayoutBinding secondTerm;

    @NonNull
    public final ConsentTermItemLayoutBinding thirdTerm;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns it and executeBindings
     * reads it, so a null value leaves the views at their default values.
     */
    @Bindable
    protected ConsentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed child slots; ConsentFieldsBindingImpl passes 3,
     * one for each term binding.
     */
    public ConsentFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisButton agreeButton, SbisButton disagreeButton, TextView disclaimer, View dividerFirst, View dividerFourth, View dividerSecond, View dividerThird, ConsentTermItemLayoutBinding firstTerm, ConsentTermItemLayoutBinding secondTerm, ConsentTermItemLayoutBinding thirdTerm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
        this.disclaimer = disclaimer;
        this.dividerFirst = dividerFirst;
        this.dividerFourth = dividerFourth;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.firstTerm = firstTerm;
        this.secondTerm = secondTerm;
        this.thirdTerm = thirdTerm;
    }

    public abstract void setViewModel(@Nullable ConsentViewModel viewModel);

    @Nullable
    public ConsentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConsentFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConsentFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates consent_fields under root and returns its binding; the cast
        // holds because this layout maps to this binding type.
        return (ConsentFieldsBinding) ViewDataBinding.inflateInternal(inflater, ConsentResourceIds.layout.consent_fields, root, attachToRoot, component);
    }

    @NonNull
    public static ConsentFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConsentFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above but with no parent, so the tree is inflated detached.
        return (ConsentFieldsBinding) ViewDataBinding.inflateInternal(inflater, ConsentResourceIds.layout.consent_fields, null, false, component);
    }

    public static ConsentFieldsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsentFieldsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConsentFieldsBinding) ViewDataBinding.bind(component, view, ConsentResourceIds.layout.consent_fields);
    }
}
