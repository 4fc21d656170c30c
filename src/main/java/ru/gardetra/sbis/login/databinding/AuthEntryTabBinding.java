/*
 * Gives typed access to the auth_entry_tab layout: a ConstraintLayout root with login and password
 * inputs, a forgot-password text, four buttons and a barrier below the entry fields. inflate
 * builds the view tree and passes it to bind. bind finds all eight children by id and only then
 * casts the root and calls the private constructor. None of the children is optional: the first
 * one missing aborts binding with a NullPointerException naming its resource id.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.password.PasswordInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.login.R;

public final class AuthEntryTabBinding implements ViewBinding {
    /**
     * Returned by getRoot(); bind requires it to be a ConstraintLayout and casts it only after all
     * children are found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A layout helper with no visible content, but still required, so bind fails if the layout
     * omits it.
     */
    @NonNull
    public final Barrier authEntryFieldsBottom;

    /**
     * authFirstBtn, authSecondBtn, authQrBtn and authSsoWithoutSocnets share one type, so only the
     * ids used in bind keep them apart.
     */
    @NonNull
    public final SbisButton authFirstBtn;

    @NonNull
    public final SbisTextView authForgot;

    @NonNull
    public final TextInputView authLogin;

    @NonNull
    public final PasswordInputView authPassword;

    @NonNull
    public final SbisButton authQrBtn;

    @NonNull
    public final SbisButton authSecondBtn;

    @NonNull
    public final SbisButton authSsoWithoutSocnets;

    /**
     * Private, so bind, after all its checks, is the only caller; none of the eight references can
     * be null.
     */
    private AuthEntryTabBinding(@NonNull ConstraintLayout rootView,
        @NonNull Barrier authEntryFieldsBottom, @NonNull SbisButton authFirstBtn,
        @NonNull SbisTextView authForgot, @NonNull TextInputView authLogin,
        @NonNull PasswordInputView authPassword, @NonNull SbisButton authQrBtn,
        @NonNull SbisButton authSecondBtn, @NonNull SbisButton authSsoWithoutSocnets) {
        this.rootView = rootView;
        this.authEntryFieldsBottom = authEntryFieldsBottom;
        this.authFirstBtn = authFirstBtn;
        this.authForgot = authForgot;
        this.authLogin = authLogin;
        this.authPassword = authPassword;
        this.authQrBtn = authQrBtn;
        this.authSecondBtn = authSecondBtn;
        this.authSsoWithoutSocnets = authSsoWithoutSocnets;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthEntryTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthEntryTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument defers attaching to the addView below, while parent still guides
        // layout params.
        View root = inflater.inflate(R.layout.auth_entry_tab, parent, false);
        // Calling with attachToParent true and a null parent makes this line throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthEntryTabBinding bind(@NonNull View rootView) {
        // Each required lookup stores its id first, so a missing view is reported by resource name.
        int id;
        // The first child not found exits this block, skipping the rest of the lookups and the
        // constructor call.
        missingId: {
            id = R.id.auth_entry_fields_bottom;
            Barrier authEntryFieldsBottom = ViewBindings.findChildViewById(rootView, id);
            if (authEntryFieldsBottom == null) {
                break missingId;
            }

            id = R.id.auth_first_btn;
            SbisButton authFirstBtn = ViewBindings.findChildViewById(rootView, id);
            if (authFirstBtn == null) {
                break missingId;
            }

            id = R.id.auth_forgot;
            SbisTextView authForgot = ViewBindings.findChildViewById(rootView, id);
            if (authForgot == null) {
                break missingId;
            }

            // The lookup's generic result is cast to the declared type at this assignment, so a
            // view of another class under this id throws ClassCastException.
            id = R.id.auth_login;
            TextInputView authLogin = ViewBindings.findChildViewById(rootView, id);
            if (authLogin == null) {
                break missingId;
            }

            id = R.id.auth_password;
            PasswordInputView authPassword = ViewBindings.findChildViewById(rootView, id);
            if (authPassword == null) {
                break missingId;
            }

            id = R.id.auth_qr_btn;
            SbisButton authQrBtn = ViewBindings.findChildViewById(rootView, id);
            if (authQrBtn == null) {
                break missingId;
            }

            id = R.id.auth_second_btn;
            SbisButton authSecondBtn = ViewBindings.findChildViewById(rootView, id);
            if (authSecondBtn == null) {
                break missingId;
            }

            id = R.id.auth_sso_without_socnets;
            SbisButton authSsoWithoutSocnets = ViewBindings.findChildViewById(rootView, id);
            if (authSsoWithoutSocnets == null) {
                break missingId;
            }

            // Root type is checked only here, after the eight child lookups pass. A root of
            // another type throws ClassCastException.
            return new AuthEntryTabBinding((ConstraintLayout) rootView, authEntryFieldsBottom,
                authFirstBtn, authForgot, authLogin, authPassword, authQrBtn, authSecondBtn,
                authSsoWithoutSocnets);
        }
        // Reports only the first missing view in lookup order; fixing it can expose the next
        // missing one on a later call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
