/*
 * Abstract data-binding holder for a list row that shows an arrow icon, a checkbox, a file icon, a
 * name and a size, plus a bindable FileInfoItemViewModel. A concrete subclass implements
 * setViewModel. Each static inflate and bind overload passes this layout's id to
 * ViewDataBinding.inflateInternal or to ViewDataBinding's static bind, and uses DataBindingUtil's
 * default component when the caller gives none.
 */
package ru.gardetra.sbis.app_file_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.app_file_browser.R;
import ru.gardetra.sbis.app_file_browser.presentation.FileInfoItemViewModel;
import ru.gardetra.sbis.app_file_browser.view.CustomBaselineShiftTextView;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;

/**
 * Binding класс для R.layout.app_file_browser_list_item.
 */
public abstract class AppFileBrowserListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView appFileBrowserArrowIcon;

    @NonNull
    public final SbisCheckboxView appFileBrowserCheckbox;

    @NonNull
    public final TextView appFileBrowserFileIcon;

    @NonNull
    public final CustomBaselineShiftTextView loggingName;

    @NonNull
    public final TextView loggingSize;

    /**
     * Protected so that the concrete subclass's setViewModel can store the model here;
     * getViewModel returns it and gives null while none is set.
     */
    @Bindable
    protected FileInfoItemViewModel mViewModel;

    /**
     * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the five
     * views are kept as-is so callers can reach them directly.
     */
    public AppFileBrowserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView appFileBrowserArrowIcon, SbisCheckboxView appFileBrowserCheckbox,
            TextView appFileBrowserFileIcon, CustomBaselineShiftTextView loggingName, TextView loggingSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appFileBrowserArrowIcon = appFileBrowserArrowIcon;
        this.appFileBrowserCheckbox = appFileBrowserCheckbox;
        this.appFileBrowserFileIcon = appFileBrowserFileIcon;
        this.loggingName = loggingName;
        this.loggingSize = loggingSize;
    }

    public abstract void setViewModel(@Nullable FileInfoItemViewModel viewModel);

    @Nullable
    public FileInfoItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppFileBrowserListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppFileBrowserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppFileBrowserListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding.inflateInternal inflates the layout and finds the binding object for it;
        // the type argument only fixes the return type.
        return ViewDataBinding.<AppFileBrowserListItemBinding>inflateInternal(inflater, R.layout.app_file_browser_list_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AppFileBrowserListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the four-argument form with no parent and no attachment, so the row's
        // layout params are not resolved against any parent.
        return ViewDataBinding.<AppFileBrowserListItemBinding>inflateInternal(inflater, R.layout.app_file_browser_list_item, null, false, component);
    }

    public static AppFileBrowserListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppFileBrowserListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind looks up the binding object for this layout id; the cast
        // throws ClassCastException if that object is of another type.
        return (AppFileBrowserListItemBinding)bind(component, view, R.layout.app_file_browser_list_item);
    }
}
