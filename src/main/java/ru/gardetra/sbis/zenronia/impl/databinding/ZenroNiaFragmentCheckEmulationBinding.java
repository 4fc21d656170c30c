/*
 * Binds the check-emulation screen's layout to typed fields. inflate builds the view tree from
 * saby_admin_fragment_check_emulation and hands its root to bind. bind finds a toolbar, five text
 * views and a FrameLayout by id and stores them with the root in final fields. A caller that
 * inflated the layout itself can pass the root straight to bind, and both routes end in the same
 * lookups. An instance holds only references to views of one inflated tree and never reassigns
 * them.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenroNiaFragmentCheckEmulationBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot, so the ViewBinding
     * contract returns it typed as a LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView zenroniaEmultionCheckerToolbar;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaStartXDescription;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaStartYDescription;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaEndXDescription;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaEndYDescription;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaActionTypeTextViewDescription;
    /**
     * Bound to the id saby_admin_emulation_field, whose name does not follow the field name, so
     * renaming that id in the layout must be matched in bind.
     */
    @NonNull
    public final android.widget.FrameLayout zenroNiaEmulationField;

    /**
     * Private, so every instance comes from bind after it has checked that none of the seven child
     * views is missing.
     */
    private ZenroNiaFragmentCheckEmulationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView zenroniaEmultionCheckerToolbar, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaStartXDescription, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaStartYDescription, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaEndXDescription, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaEndYDescription, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaActionTypeTextViewDescription, @NonNull android.widget.FrameLayout zenroNiaEmulationField) {
        this.rootView = rootView;
        this.zenroniaEmultionCheckerToolbar = zenroniaEmultionCheckerToolbar;
        this.zenroniaStartXDescription = zenroniaStartXDescription;
        this.zenroniaStartYDescription = zenroniaStartYDescription;
        this.zenroniaEndXDescription = zenroniaEndXDescription;
        this.zenroniaEndYDescription = zenroniaEndYDescription;
        this.zenroniaActionTypeTextViewDescription = zenroniaActionTypeTextViewDescription;
        this.zenroNiaEmulationField = zenroNiaEmulationField;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params derived from a parent and
     * is not attached anywhere.
     */
    @NonNull
    public static ZenroNiaFragmentCheckEmulationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenroNiaFragmentCheckEmulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always false here and is done by hand below, so bind receives the new root
        // rather than the parent.
        View root = inflater.inflate(ru.gardetra.sbis.zenronia.impl.R.layout.saby_admin_fragment_check_emulation, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenroNiaFragmentCheckEmulationBinding bind(@NonNull View rootView) {
        // One id variable is reassigned before each lookup, so when a lookup fails the message
        // names exactly the id that was being searched.
        int id = 0;
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_emultion_checker_toolbar;
        // findChildViewById searches below rootView. Lookups run in this order and stop at the
        // first absent view, so if several views are missing only the first one's name appears in
        // the exception.
        ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView zenroniaEmultionCheckerToolbar = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaEmultionCheckerToolbar == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_startX_description;
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaStartXDescription = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaStartXDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_startY_description;
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaStartYDescription = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaStartYDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_endX_description;
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaEndXDescription = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaEndXDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_endY_description;
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaEndYDescription = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaEndYDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_action_type_text_view_description;
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaActionTypeTextViewDescription = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaActionTypeTextViewDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.saby_admin_emulation_field;
        android.widget.FrameLayout zenroNiaEmulationField = ViewBindings.findChildViewById(rootView, id);
        if (zenroNiaEmulationField == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast assumes the layout's root is a LinearLayout. A root of another type fails here
        // with ClassCastException, and only after all child lookups have passed.
        return new ZenroNiaFragmentCheckEmulationBinding((android.widget.LinearLayout) rootView, zenroniaEmultionCheckerToolbar, zenroniaStartXDescription, zenroniaStartYDescription, zenroniaEndXDescription, zenroniaEndYDescription, zenroniaActionTypeTextViewDescription, zenroNiaEmulationField);
    }
}
