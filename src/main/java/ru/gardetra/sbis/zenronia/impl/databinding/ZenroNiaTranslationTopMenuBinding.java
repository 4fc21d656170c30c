/*
 * Holds the views of the saby_admin_translation_top_menu layout: a LinearLayout root with six
 * TextViews for power, notify, volume, rotation, menu and lock. inflate loads the layout and
 * passes it to bind, which finds each child by id in that order and constructs the instance only
 * once all six are present. Every field is final and set once in the private constructor, so a new
 * view tree needs a new binding.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenroNiaTranslationTopMenuBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView zenroniaHardwarePower;

    @NonNull
    public final android.widget.TextView zenroniaHardwareNotify;

    @NonNull
    public final android.widget.TextView zenroniaHardwareVolume;

    @NonNull
    public final android.widget.TextView zenroniaHardwareRotation;

    @NonNull
    public final android.widget.TextView zenroniaHardwareMenu;

    @NonNull
    public final android.widget.TextView zenroniaHardwareLock;

    private ZenroNiaTranslationTopMenuBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView zenroniaHardwarePower, @NonNull android.widget.TextView zenroniaHardwareNotify, @NonNull android.widget.TextView zenroniaHardwareVolume, @NonNull android.widget.TextView zenroniaHardwareRotation, @NonNull android.widget.TextView zenroniaHardwareMenu, @NonNull android.widget.TextView zenroniaHardwareLock) {
        this.rootView = rootView;
        this.zenroniaHardwarePower = zenroniaHardwarePower;
        this.zenroniaHardwareNotify = zenroniaHardwareNotify;
        this.zenroniaHardwareVolume = zenroniaHardwareVolume;
        this.zenroniaHardwareRotation = zenroniaHardwareRotation;
        this.zenroniaHardwareMenu = zenroniaHardwareMenu;
        this.zenroniaHardwareLock = zenroniaHardwareLock;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenroNiaTranslationTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenroNiaTranslationTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached (false). When attachToParent is true, the root is
        // added to parent afterwards, so parent must then be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(ru.gardetra.sbis.zenronia.impl.R.layout.saby_admin_translation_top_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenroNiaTranslationTopMenuBinding bind(@NonNull View rootView) {
        // The same id variable is reassigned before each lookup, so the message in every failure
        // branch names the id that was just searched.
        int id;
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_hardware_power;
        android.widget.TextView zenroniaHardwarePower = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaHardwarePower == null) {
            // findChildViewById searches the root's children for the id. A null result throws a
            // NullPointerException whose message is built from the full resource name of that id.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Checks stop at the first missing view. For example, if volume is absent, power and
        // notify are found, volume throws, and rotation, menu and lock are never searched.
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_hardware_notify;
        android.widget.TextView zenroniaHardwareNotify = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaHardwareNotify == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_hardware_volume;
        android.widget.TextView zenroniaHardwareVolume = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaHardwareVolume == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_hardware_rotation;
        android.widget.TextView zenroniaHardwareRotation = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaHardwareRotation == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_hardware_menu;
        android.widget.TextView zenroniaHardwareMenu = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaHardwareMenu == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_hardware_lock;
        android.widget.TextView zenroniaHardwareLock = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaHardwareLock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The unchecked cast means bind accepts only a LinearLayout root; any other view type
        // throws ClassCastException.
        return new ZenroNiaTranslationTopMenuBinding((android.widget.LinearLayout) rootView, zenroniaHardwarePower, zenroniaHardwareNotify, zenroniaHardwareVolume, zenroniaHardwareRotation, zenroniaHardwareMenu, zenroniaHardwareLock);
    }
}
