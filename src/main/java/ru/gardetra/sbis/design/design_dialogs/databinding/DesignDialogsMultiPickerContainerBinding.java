/*
 * Binds the multi-picker container layout, whose root view is itself the pickers container.
 * inflate loads the layout, optionally attaches it to a parent, then calls bind. bind does no
 * child lookups: it casts the given root to LinearLayout and stores that one object as both the
 * root and designDialogsPickersContainer.
 */
package ru.gardetra.sbis.design.design_dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ru.gardetra.sbis.design.design_dialogs.R;

/**
 * Класс, позволяющий получить доступ ко всем представлениям с ID из
 * {@link R.layout#design_dialogs_multi_picker_container}.
 */
public final class DesignDialogsMultiPickerContainerBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * {@link LinearLayout} с пикерами.
     */
    @androidx.annotation.NonNull
    public final LinearLayout designDialogsPickersContainer;

    private DesignDialogsMultiPickerContainerBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull LinearLayout designDialogsPickersContainer) {
        this.rootView = rootView;
        this.designDialogsPickersContainer = designDialogsPickersContainer;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DesignDialogsMultiPickerContainerBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DesignDialogsMultiPickerContainerBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned and passed to bind; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.design_dialogs_multi_picker_container,
                parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DesignDialogsMultiPickerContainerBinding bind(@androidx.annotation.NonNull View rootView) {
        // Without child lookups nothing else would reject a null root, so it fails here with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        LinearLayout designDialogsPickersContainer = (LinearLayout) rootView;
        // Both constructor arguments are the same view, so getRoot() and
        // designDialogsPickersContainer return an identical object.
        return new DesignDialogsMultiPickerContainerBinding(designDialogsPickersContainer, designDialogsPickersContainer);
    }
}
