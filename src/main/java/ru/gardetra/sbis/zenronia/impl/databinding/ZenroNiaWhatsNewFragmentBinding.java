/*
 * Holds the views of the saby_admin_whats_new_fragment layout: a FrameLayout root and the
 * FragmentContainerView found inside it by id. Both inflate overloads end in bind, which checks
 * that the child exists before building the instance. bind also accepts a view inflated elsewhere.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenroNiaWhatsNewFragmentBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView zenroniaWhatsNewFragment;

    private ZenroNiaWhatsNewFragmentBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.fragment.app.FragmentContainerView zenroniaWhatsNewFragment) {
        this.rootView = rootView;
        this.zenroniaWhatsNewFragment = zenroniaWhatsNewFragment;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenroNiaWhatsNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenroNiaWhatsNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and attached only when asked; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(ru.gardetra.sbis.zenronia.impl.R.layout.saby_admin_whats_new_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenroNiaWhatsNewFragmentBinding bind(@NonNull View rootView) {
        int id = 0;
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_whats_new_fragment;
        androidx.fragment.app.FragmentContainerView zenroniaWhatsNewFragment = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaWhatsNewFragment == null) {
            // A missing child stops binding at once with a NullPointerException carrying the id's
            // resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return new ZenroNiaWhatsNewFragmentBinding((android.widget.FrameLayout) rootView, zenroniaWhatsNewFragment);
    }
}
