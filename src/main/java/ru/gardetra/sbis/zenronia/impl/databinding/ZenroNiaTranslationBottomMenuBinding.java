/*
 * Holds the views of the saby_admin_translation_bottom_menu layout: a LinearLayout root with three
 * TextViews for back, home and last. inflate loads the layout and hands it to bind, which looks up
 * each child by id and builds the instance only when all three exist. bind can also wrap a view
 * inflated elsewhere.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenroNiaTranslationBottomMenuBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView zenroniaHardwareBack;

    @NonNull
    public final android.widget.TextView zenroniaHardwareHome;

    @NonNull
    public final android.widget.TextView zenroniaHardwareLast;

    private ZenroNiaTranslationBottomMenuBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView zenroniaHardwareBack, @NonNull android.widget.TextView zenroniaHardwareHome, @NonNull android.widget.TextView zenroniaHardwareLast) {
        this.rootView = rootView;
        this.zenroniaHardwareBack = zenroniaHardwareBack;
        this.zenroniaHardwareHome = zenroniaHardwareHome;
        this.zenroniaHardwareLast = zenroniaHardwareLast;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenroNiaTranslationBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenroNiaTranslationBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added to parent only when attachToParent is true, in
        // which case parent must not be null.
        View root = inflater.inflate(ru.gardetra.sbis.zenronia.impl.R.layout.saby_admin_translation_bottom_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenroNiaTranslationBottomMenuBinding bind(@NonNull View rootView) {
        // One id variable is reused for each lookup, so a failing check's message names the id
        // that was just searched.
        int id;
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_hardware_back;
        android.widget.TextView zenroniaHardwareBack = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaHardwareBack == null) {
            // Lookups run in the order back, home, last. The first missing view throws a
            // NullPointerException with its resource name, and the later views are never searched.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_hardware_home;
        android.widget.TextView zenroniaHardwareHome = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaHardwareHome == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_hardware_last;
        android.widget.TextView zenroniaHardwareLast = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaHardwareLast == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast requires the root to be a LinearLayout; any other type throws
        // ClassCastException.
        return new ZenroNiaTranslationBottomMenuBinding((android.widget.LinearLayout) rootView, zenroniaHardwareBack, zenroniaHardwareHome, zenroniaHardwareLast);
    }
}
