/*
 * Gives typed access to the views of the auth_blocked_fragment layout, so callers avoid repeated
 * id lookups and casts. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id, reuses the root as authBlockedRoot, and hands everything to the
 * private constructor. Because of that path, bind is the only place an instance is created, and it
 * succeeds only when all five child views exist.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.login.R;

public final class AuthBlockedFragmentBinding implements ViewBinding {
    /**
     * Same object as authBlockedRoot, since bind passes the cast root into both parameters.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView authAppsList;

    /**
     * Not found by a child lookup: bind assigns the root view itself here, so changes made through
     * this field also apply to getRoot().
     */
    @NonNull
    public final ConstraintLayout authBlockedRoot;

    @NonNull
    public final TextView authDesc;

    @NonNull
    public final View authGradient;

    @NonNull
    public final SbisTextView authTitleFirst;

    @NonNull
    public final Toolbar authToolbar;

    /**
     * Private, so every instance has passed bind's null checks and no field here is null.
     */
    private AuthBlockedFragmentBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView authAppsList, @NonNull ConstraintLayout authBlockedRoot,
        @NonNull TextView authDesc, @NonNull View authGradient,
        @NonNull SbisTextView authTitleFirst, @NonNull Toolbar authToolbar) {
        this.rootView = rootView;
        this.authAppsList = authAppsList;
        this.authBlockedRoot = authBlockedRoot;
        this.authDesc = authDesc;
        this.authGradient = authGradient;
        this.authTitleFirst = authTitleFirst;
        this.authToolbar = authToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthBlockedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthBlockedFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the inflater build layout params for that parent without
        // attaching the view. The addView below attaches it instead.
        View root = inflater.inflate(R.layout.auth_blocked_fragment, parent, false);
        // A true attachToParent needs a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthBlockedFragmentBinding bind(@NonNull View rootView) {
        // Each required lookup stores its id first, so a missing view is reported by resource name.
        int id;
        missingId: {
            id = R.id.auth_apps_list;
            RecyclerView authAppsList = ViewBindings.findChildViewById(rootView, id);
            if (authAppsList == null) {
                break missingId;
            }

            // Throws ClassCastException, not the missing-view exception, if the view given to bind
            // is not a ConstraintLayout.
            ConstraintLayout authBlockedRoot = (ConstraintLayout) rootView;

            id = R.id.auth_desc;
            TextView authDesc = ViewBindings.findChildViewById(rootView, id);
            if (authDesc == null) {
                break missingId;
            }

            id = R.id.auth_gradient;
            View authGradient = ViewBindings.findChildViewById(rootView, id);
            if (authGradient == null) {
                break missingId;
            }

            id = R.id.auth_title_first;
            SbisTextView authTitleFirst = ViewBindings.findChildViewById(rootView, id);
            if (authTitleFirst == null) {
                break missingId;
            }

            id = R.id.auth_toolbar;
            Toolbar authToolbar = ViewBindings.findChildViewById(rootView, id);
            if (authToolbar == null) {
                break missingId;
            }

            return new AuthBlockedFragmentBinding((ConstraintLayout) rootView, authAppsList,
                authBlockedRoot, authDesc, authGradient, authTitleFirst, authToolbar);
        }
        // Reached only through a break, so id names the first lookup that failed. For example, if
        // auth_apps_list is found but auth_desc is not, id is R.id.auth_desc here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
