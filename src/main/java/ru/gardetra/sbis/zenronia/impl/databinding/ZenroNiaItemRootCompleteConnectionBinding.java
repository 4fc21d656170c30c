/*
 * Exposes the inflated saby_admin_item_root_complete_connection card through getRoot; inflate and
 * bind differ only in whether this class or the caller does the inflating.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenroNiaItemRootCompleteConnectionBinding implements ViewBinding {
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    private ZenroNiaItemRootCompleteConnectionBinding(@NonNull androidx.cardview.widget.CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenroNiaItemRootCompleteConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenroNiaItemRootCompleteConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the card. If attachToParent is true the card is added to
        // parent, which then has to be non-null.
        View root = inflater.inflate(ru.gardetra.sbis.zenronia.impl.R.layout.saby_admin_item_root_complete_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenroNiaItemRootCompleteConnectionBinding bind(@NonNull View rootView) {
        int id = 0;
        // Returns a new binding on every call, wrapping the given root after casting it to
        // CardView.
        return new ZenroNiaItemRootCompleteConnectionBinding((androidx.cardview.widget.CardView) rootView);
    }
}
