/*
 * Wraps an inflated settings button layout: inflate() builds it from
 * R.layout.zenronia_major_button_settings and passes the root to bind(), which finds the single
 * FrameLayout child and stores it with the root in final fields.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.zenronia.impl.R;

/**
 * View binding for the zenronia_major_button_settings layout. The root must be a CardView that
 * contains a FrameLayout with the zenronia_major_button_settings id.
 */
public final class ZenroniaMajorButtonSettingsBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout zenroniaMajorButtonSettings;

    private ZenroniaMajorButtonSettingsBinding(@NonNull CardView rootView,
                                                @NonNull FrameLayout zenroniaMajorButtonSettings) {
        this.rootView = rootView;
        this.zenroniaMajorButtonSettings = zenroniaMajorButtonSettings;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenroniaMajorButtonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenroniaMajorButtonSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the CardView itself; attaching happens
        // through addView below, which needs parent to be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.zenronia_major_button_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenroniaMajorButtonSettingsBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break can only mean the settings FrameLayout was missing, and id then
        // still holds its id for the exception message; the (CardView) cast below throws
        // ClassCastException if the root is some other view type.
        missingId:
        {
            id = R.id.zenronia_major_button_settings;
            FrameLayout zenroniaMajorButtonSettings = ViewBindings.findChildViewById(rootView, id);
            if (zenroniaMajorButtonSettings == null) {
                break missingId;
            }

            return new ZenroniaMajorButtonSettingsBinding((CardView) rootView, zenroniaMajorButtonSettings);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
