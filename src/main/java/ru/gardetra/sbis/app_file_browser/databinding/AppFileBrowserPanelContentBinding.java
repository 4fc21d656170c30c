/*
 * Binds the panel-content layout, whose ConstraintLayout root holds a current-folder breadcrumb
 * view and a list component. inflate inflates the layout detached, optionally adds it to the
 * parent, then calls bind. bind finds both children by id and builds the holder only when both
 * exist; otherwise it throws a NullPointerException that names the first id it could not find.
 */
package ru.gardetra.sbis.app_file_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.app_file_browser.R;
import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;

/**
 * Binding класс для R.layout.app_file_browser_panel_content.
 */
public final class AppFileBrowserPanelContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CurrentFolderView appFileBrowserCurrentFolder;

    @NonNull
    public final ListComponentView appFileBrowserListComponent;

    private AppFileBrowserPanelContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CurrentFolderView appFileBrowserCurrentFolder,
            @NonNull ListComponentView appFileBrowserListComponent) {
        this.rootView = rootView;
        this.appFileBrowserCurrentFolder = appFileBrowserCurrentFolder;
        this.appFileBrowserListComponent = appFileBrowserListComponent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppFileBrowserPanelContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppFileBrowserPanelContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_file_browser_panel_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppFileBrowserPanelContentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out while id still holds the resource
        // that was not found, so the error after the block can name it; id must be reassigned
        // before each lookup for that to stay correct.
        missingId: {
            id = R.id.app_file_browser_current_folder;
            // findChildViewById searches only the children of rootView and returns null when the
            // id is absent.
            CurrentFolderView appFileBrowserCurrentFolder = ViewBindings.findChildViewById(rootView, id);
            if (appFileBrowserCurrentFolder == null) {
                break missingId;
            }

            id = R.id.app_file_browser_list_component;
            ListComponentView appFileBrowserListComponent = ViewBindings.findChildViewById(rootView, id);
            if (appFileBrowserListComponent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new AppFileBrowserPanelContentBinding((ConstraintLayout) rootView, appFileBrowserCurrentFolder,
                    appFileBrowserListComponent);
        }
        // getResourceName turns the numeric id back into its full resource name; for example, if
        // the breadcrumb is found but the list is not, the message names
        // app_file_browser_list_component.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
