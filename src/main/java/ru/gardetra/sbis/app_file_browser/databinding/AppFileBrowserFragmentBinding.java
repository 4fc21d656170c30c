/*
 * Wraps an inflated layout whose root view is itself a MovablePanel, and exposes that panel both
 * as the binding root and as a named field. Either inflate overload inflates the layout detached,
 * optionally adds it to the parent, and then passes the view to bind, which casts it and builds
 * the immutable holder.
 */
package ru.gardetra.sbis.app_file_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.app_file_browser.R;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;

/**
 * Binding класс для R.layout.app_file_browser_fragment.
 */
public final class AppFileBrowserFragmentBinding implements ViewBinding {
    @NonNull
    private final MovablePanel rootView;

    @NonNull
    public final MovablePanel appFileBrowserMovablePanel;

    private AppFileBrowserFragmentBinding(@NonNull MovablePanel rootView,
            @NonNull MovablePanel appFileBrowserMovablePanel) {
        this.rootView = rootView;
        // Both fields hold the same MovablePanel instance, because the panel is the layout's root
        // rather than a child found by id.
        this.appFileBrowserMovablePanel = appFileBrowserMovablePanel;
    }

    @Override
    @NonNull
    public MovablePanel getRoot() {
        return rootView;
    }

    @NonNull
    public static AppFileBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppFileBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false and added by hand afterwards; if
        // attachToParent is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.app_file_browser_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppFileBrowserFragmentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens here; the cast throws ClassCastException if the given view is
        // not a MovablePanel.
        MovablePanel appFileBrowserMovablePanel = (MovablePanel) rootView;

        return new AppFileBrowserFragmentBinding((MovablePanel) rootView, appFileBrowserMovablePanel);
    }
}
