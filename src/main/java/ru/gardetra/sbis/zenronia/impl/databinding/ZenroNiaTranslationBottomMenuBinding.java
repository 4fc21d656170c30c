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

    private ZenroNiaTranslationBottomMenuBinding(@NonNull android.widget.LinearLayout rootView) {
        this.rootView = rootView;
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
        View root = inflater.inflate(ru.gardetra.sbis.zenronia.impl.R.layout.saby_admin_translation_bottom_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenroNiaTranslationBottomMenuBinding bind(@NonNull View rootView) {
        int id = 0;
        return new ZenroNiaTranslationBottomMenuBinding((android.widget.LinearLayout) rootView);
    }
}
