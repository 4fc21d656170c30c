package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenroNiaBaseSettingsOptionsFragmentBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView zenroniaBackButtonToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView zenroniaOptionsList;

    private ZenroNiaBaseSettingsOptionsFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView zenroniaBackButtonToolbar, @NonNull androidx.recyclerview.widget.RecyclerView zenroniaOptionsList) {
        this.rootView = rootView;
        this.zenroniaBackButtonToolbar = zenroniaBackButtonToolbar;
        this.zenroniaOptionsList = zenroniaOptionsList;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenroNiaBaseSettingsOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenroNiaBaseSettingsOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ru.gardetra.sbis.zenronia.impl.R.layout.saby_admin_base_settings_options_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenroNiaBaseSettingsOptionsFragmentBinding bind(@NonNull View rootView) {
        int id = 0;
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_back_button_toolbar;
        ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView zenroniaBackButtonToolbar = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaBackButtonToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_options_list;
        androidx.recyclerview.widget.RecyclerView zenroniaOptionsList = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaOptionsList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ZenroNiaBaseSettingsOptionsFragmentBinding((android.widget.LinearLayout) rootView, zenroniaBackButtonToolbar, zenroniaOptionsList);
    }
}
