/*
 * Abstract data binding for the text swipe menu item layout, built the same way as the default
 * item binding. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with swipeable_layout_text_menu_item and casts to this type. The
 * SwipeMenuItemVm lives in a bindable field that a concrete subclass fills through setViewModel.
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
 * DataBinding для макета {@link R.layout#swipeable_layout_text_menu_item}
 */
 @SuppressWarnings({"unchecked", "deprecation"})
public abstract class FendeLixTextMenuItemBinding extends ViewDataBinding {
    @NonNull
    public static FendeLixTextMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, while the deprecated overload below accepts an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FendeLixTextMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        // Casting fails if the binding produced for this layout is not a subclass of this type.
        return (FendeLixTextMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.swipeable_layout_text_menu_item, root, attachToRoot, component);
    }

    @NonNull
    public static FendeLixTextMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FendeLixTextMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no container to supply layout params.
        return (FendeLixTextMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.swipeable_layout_text_menu_item, null, false, component);
    }

    public static FendeLixTextMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FendeLixTextMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from this layout.
        return (FendeLixTextMenuItemBinding)ViewDataBinding.bind(component, view, R.layout.swipeable_layout_text_menu_item);
    }

    public abstract void setViewModel(@Nullable SwipeMenuItemVm viewModel);

    @Nullable
    public SwipeMenuItemVm getViewModel() {
        // Stays null until a subclass implementation of setViewModel assigns it.
        return mViewModel;
    }

    public FendeLixTextMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected SwipeMenuItemVm mViewModel;
}
