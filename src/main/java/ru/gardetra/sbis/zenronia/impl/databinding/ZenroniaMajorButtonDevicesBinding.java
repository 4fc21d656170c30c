/*
 * Wraps a CardView layout that holds an icon text view and a title text view, and exposes both as
 * final fields. Both inflate overloads end in bind. bind looks up each child by id and stops with
 * a NullPointerException naming the first missing id, so any binding it returns holds two non-null
 * views.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenroniaMajorButtonDevicesBinding implements ViewBinding {
    @NonNull
    private final androidx.cardview.widget.CardView rootView;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaMajorWorkingDevicesIcon;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaMajorWorkingDevicesTitle;

    private ZenroniaMajorButtonDevicesBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaMajorWorkingDevicesIcon, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaMajorWorkingDevicesTitle) {
        this.rootView = rootView;
        this.zenroniaMajorWorkingDevicesIcon = zenroniaMajorWorkingDevicesIcon;
        this.zenroniaMajorWorkingDevicesTitle = zenroniaMajorWorkingDevicesTitle;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenroniaMajorButtonDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenroniaMajorButtonDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false, so the parent only supplies layout params. When
        // attachToParent is true, the view is added just below, and that step requires a non-null
        // parent.
        View root = inflater.inflate(ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_major_button_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenroniaMajorButtonDevicesBinding bind(@NonNull View rootView) {
        // The id variable is reassigned before each lookup so the error message names the exact
        // view that failed. For example, if the icon exists but the title does not, the message
        // carries the title's resource name.
        int id = 0;
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_working_devices_icon;
        // findChildViewById searches the children of rootView, not rootView itself.
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaMajorWorkingDevicesIcon = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaMajorWorkingDevicesIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_working_devices_title;
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaMajorWorkingDevicesTitle = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaMajorWorkingDevicesTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException when rootView is not a CardView, and that check
        // happens only after both lookups have succeeded.
        return new ZenroniaMajorButtonDevicesBinding((androidx.cardview.widget.CardView) rootView, zenroniaMajorWorkingDevicesIcon, zenroniaMajorWorkingDevicesTitle);
    }
}
