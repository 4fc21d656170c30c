/*
 * Binds the flash-call fragment layout to typed fields: the root ConstraintLayout, a call-back
 * button and three text views. inflate() builds the view tree and hands its root to bind(). bind()
 * finds each child by ID and throws, naming the first one missing, so the constructor runs only
 * when all four are found.
 */
package ru.gardetra.sbis.login.common_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.common_screens.R;

/**
 * Реализация {@link androidx.viewbinding.ViewBinding} для {@link R.layout#auth_common_screens_flash_call_fragment}.
 */
public final class AuthCommonScreensFlashCallFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisButton authCallBackPhone;

    @NonNull
    public final SbisTextView authHeaderTitle;

    @NonNull
    public final SbisTextView authMessage;

    @NonNull
    public final TextView authTimerText;

    private AuthCommonScreensFlashCallFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull SbisButton authCallBackPhone, @NonNull SbisTextView authHeaderTitle,
            @NonNull SbisTextView authMessage, @NonNull TextView authTimerText) {
        this.rootView = rootView;
        this.authCallBackPhone = authCallBackPhone;
        this.authHeaderTitle = authHeaderTitle;
        this.authMessage = authMessage;
        this.authTimerText = authTimerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthCommonScreensFlashCallFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view stays detached and gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthCommonScreensFlashCallFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. A given parent only supplies layout params, and
        // attaching is done below so that bind() always receives the layout's own root and not the
        // parent.
        View root = inflater.inflate(R.layout.auth_common_screens_flash_call_fragment, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true requires a non-null parent, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthCommonScreensFlashCallFragmentBinding bind(@NonNull View rootView) {
        // Holds the ID of the latest lookup so that the error path after the block can report
        // which view was missing.
        int id;
        // Lookups run in order, and the first null breaks out of this labeled block and skips the
        // return. For example, a missing auth_message ends the search before auth_timer_text is
        // checked.
        missingId: {
            id = R.id.auth_call_back_phone;
            SbisButton authCallBackPhone = ViewBindings.findChildViewById(rootView, id);
            if (authCallBackPhone == null) {
                break missingId;
            }

            id = R.id.auth_header_title;
            SbisTextView authHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (authHeaderTitle == null) {
                break missingId;
            }

            id = R.id.auth_message;
            SbisTextView authMessage = ViewBindings.findChildViewById(rootView, id);
            if (authMessage == null) {
                break missingId;
            }

            id = R.id.auth_timer_text;
            TextView authTimerText = ViewBindings.findChildViewById(rootView, id);
            if (authTimerText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new AuthCommonScreensFlashCallFragmentBinding((ConstraintLayout) rootView, authCallBackPhone,
                    authHeaderTitle, authMessage, authTimerText);
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // view even though only its numeric ID was kept.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
