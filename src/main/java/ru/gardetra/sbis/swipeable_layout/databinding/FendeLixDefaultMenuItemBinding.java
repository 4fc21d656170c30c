/*
 * Abstract data binding for the default swipe menu item layout. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * then casts the result to this type. The SwipeMenuItemVm is kept in a bindable field.
 * FendeLixDefaultMenuItemBindingImpl supplies setViewModel and pushes the model's values into the
 * item view.
 */
package ru.gardetra.sbis.swipeable_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.swipeable_layout.R;
import ru.gardetra.sbis.fendelix.swipeablevm.SwipeMenuItemVm;

/**
 * DataBinding для макета {@link R.layout#swipeable_layout_default_menu_item}
 */
 @SuppressWarnings({"unchecked", "deprecation"})
public abstract class FendeLixDefaultMenuItemBinding extends ViewDataBinding {
    @NonNull
    public static FendeLixDefaultMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default component from DataBindingUtil, so this overload suits
        // callers that use no custom binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FendeLixDefaultMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                boolean attachToRoot, @Nullable Object component) {
        return (FendeLixDefaultMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.swipeable_layout_default_menu_item, root, attachToRoot, component);
    }

    @NonNull
    public static FendeLixDefaultMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FendeLixDefaultMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is neither attached nor given layout params from a
        // container.
        return (FendeLixDefaultMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.swipeable_layout_default_menu_item, null, false, component);
    }

    public static FendeLixDefaultMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FendeLixDefaultMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from this layout, and the cast fails if the binding
        // created for it is not of this type.
        return (FendeLixDefaultMenuItemBinding)ViewDataBinding.bind(component, view, R.layout.swipeable_layout_default_menu_item);
    }

    // The concrete subclass stores the model in mViewModel, marks it dirty and requests a rebind.
    public abstract void setViewModel(@Nullable SwipeMenuItemVm viewModel);

    @Nullable
    public SwipeMenuItemVm getViewModel() {
        // Null until setViewModel is first called.
        return mViewModel;
    }

    public FendeLixDefaultMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable fields the subclass registers; the Impl
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected SwipeMenuItemVm mViewModel;
}
