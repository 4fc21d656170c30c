/*
 * Binds the host layout saby_admin_fragment_host, whose FrameLayout root holds a single
 * FragmentContainerView; inflate produces the root, and bind finds that container by id or throws.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenroNiaFragmentHostBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;
    /**
     * Container for hosted fragments, found by bind under zenronia_nav_host_fragment; it is never
     * null once bind returns.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView zenroniaNavHostFragment;

    private ZenroNiaFragmentHostBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.fragment.app.FragmentContainerView zenroniaNavHostFragment) {
        this.rootView = rootView;
        this.zenroniaNavHostFragment = zenroniaNavHostFragment;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenroNiaFragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenroNiaFragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the inflated FrameLayout, not the parent.
        // Attaching is done by addView when asked for, which needs a non-null parent.
        View root = inflater.inflate(ru.gardetra.sbis.zenronia.impl.R.layout.saby_admin_fragment_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenroNiaFragmentHostBinding bind(@NonNull View rootView) {
        int id = 0;
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_nav_host_fragment;
        androidx.fragment.app.FragmentContainerView zenroniaNavHostFragment = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaNavHostFragment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Casting to FrameLayout means a root of any other type throws ClassCastException.
        return new ZenroNiaFragmentHostBinding((android.widget.FrameLayout) rootView, zenroniaNavHostFragment);
    }
}
