/*
 * Binds the checking-input-text screen. inflate builds the tree from
 * saby_admin_fragment_checking_input_text and passes its root to bind. bind resolves a toolbar, an
 * EditText and three text views by id, throws on the first one that is absent, and wraps them with
 * the LinearLayout root in a holder whose fields never change. The same bind path serves callers
 * that inflated the layout themselves.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenroNiaFragmentCheckingInputTextBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView zenroniaCheckingInputToolbar;
    @NonNull
    public final android.widget.EditText zenroniaEditText;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaCursorStartDescription;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaCursorEndDescription;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaTargetLineDescription;

    /**
     * Reached only from bind, after each of the five child views has been found.
     */
    private ZenroNiaFragmentCheckingInputTextBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView zenroniaCheckingInputToolbar, @NonNull android.widget.EditText zenroniaEditText, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaCursorStartDescription, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaCursorEndDescription, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaTargetLineDescription) {
        this.rootView = rootView;
        this.zenroniaCheckingInputToolbar = zenroniaCheckingInputToolbar;
        this.zenroniaEditText = zenroniaEditText;
        this.zenroniaCursorStartDescription = zenroniaCursorStartDescription;
        this.zenroniaCursorEndDescription = zenroniaCursorEndDescription;
        this.zenroniaTargetLineDescription = zenroniaTargetLineDescription;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root carries no layout params derived from
     * a parent.
     */
    @NonNull
    public static ZenroNiaFragmentCheckingInputTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenroNiaFragmentCheckingInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the layout's own root; attaching, if
        // asked for, happens next through addView.
        View root = inflater.inflate(ru.gardetra.sbis.zenronia.impl.R.layout.saby_admin_fragment_checking_input_text, parent, false);
        // Requires a non-null parent when true; with a null parent the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenroNiaFragmentCheckingInputTextBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception message can name whichever id was
        // not found.
        int id = 0;
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_checking_input_toolbar;
        ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView zenroniaCheckingInputToolbar = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaCheckingInputToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_edit_text;
        // Each lookup searches below rootView. A view with this id but a different class fails at
        // this assignment with ClassCastException, not with the NullPointerException below.
        android.widget.EditText zenroniaEditText = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaEditText == null) {
            // Example: if zenronia_edit_text is absent, this throws with its resource name and the
            // three description views are never looked up.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_cursor_start_description;
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaCursorStartDescription = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaCursorStartDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_cursor_end_description;
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaCursorEndDescription = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaCursorEndDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_target_line_description;
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaTargetLineDescription = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaTargetLineDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView is cast to LinearLayout, so bind accepts only a view whose type matches the
        // layout's root.
        return new ZenroNiaFragmentCheckingInputTextBinding((android.widget.LinearLayout) rootView, zenroniaCheckingInputToolbar, zenroniaEditText, zenroniaCursorStartDescription, zenroniaCursorEndDescription, zenroniaTargetLineDescription);
    }
}
