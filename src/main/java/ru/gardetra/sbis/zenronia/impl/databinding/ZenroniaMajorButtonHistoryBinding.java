/*
 * Gives typed access to a CardView layout that contains a history icon text view and a history
 * title text view. inflate builds the view tree and hands its root to bind. bind resolves both
 * children by id, in icon-then-title order, and throws on the first one it cannot find, so callers
 * never receive a partly filled binding.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenroniaMajorButtonHistoryBinding implements ViewBinding {
    @NonNull
    private final androidx.cardview.widget.CardView rootView;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaHistoryDevicesIcon;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaHistoryDevicesTitle;

    private ZenroniaMajorButtonHistoryBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaHistoryDevicesIcon, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaHistoryDevicesTitle) {
        this.rootView = rootView;
        this.zenroniaHistoryDevicesIcon = zenroniaHistoryDevicesIcon;
        this.zenroniaHistoryDevicesTitle = zenroniaHistoryDevicesTitle;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenroniaMajorButtonHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenroniaMajorButtonHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Adding the view happens separately, and
        // only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_major_button_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenroniaMajorButtonHistoryBinding bind(@NonNull View rootView) {
        // id holds the most recent lookup target, so the exception text always reports the
        // resource name of the view that was absent.
        int id = 0;
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_history_devices_icon;
        // Only descendants of rootView are searched; a matching id on rootView itself is not
        // found.
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaHistoryDevicesIcon = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaHistoryDevicesIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_history_devices_title;
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaHistoryDevicesTitle = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaHistoryDevicesTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView must be a CardView, otherwise this cast throws ClassCastException.
        return new ZenroniaMajorButtonHistoryBinding((androidx.cardview.widget.CardView) rootView, zenroniaHistoryDevicesIcon, zenroniaHistoryDevicesTitle);
    }
}
