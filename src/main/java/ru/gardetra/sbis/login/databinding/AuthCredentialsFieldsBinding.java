/*
 * Gives typed access to the seven views of the auth_credentials_fields layout: a ScrollView root
 * holding two hints, a login field, two password fields, a spacer and a continue button. inflate
 * builds the tree and delegates to bind. bind resolves every child by id before creating the
 * object, and throws at the first one it cannot find. bind also works on a view that is already
 * inflated: AuthCredentialsFragmentBinding calls it on its included container, so this class
 * serves both standalone inflation and nested use.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.password.PasswordInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.login.R;

public final class AuthCredentialsFieldsBinding implements ViewBinding {
    /**
     * Needs the bound layout's root to be a ScrollView; bind casts the root to that type when it
     * builds the instance.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final SbisTextView authBottomHint;

    @NonNull
    public final SbisButton authContinue;

    @NonNull
    public final TextInputView authRegInputLogin;

    /**
     * authRegInputPassword and authRegInputRepeatPassword have the same type, so only the ids in
     * bind keep them apart. Swapping those ids in the layout would swap the fields without any
     * error.
     */
    @NonNull
    public final PasswordInputView authRegInputPassword;

    @NonNull
    public final PasswordInputView authRegInputRepeatPassword;

    @NonNull
    public final SbisTextView authTopHint;

    @NonNull
    public final Space authTopSpace;

    /**
     * Reached only from bind after all seven lookups succeeded, so every stored reference is
     * non-null.
     */
    private AuthCredentialsFieldsBinding(@NonNull ScrollView rootView,
        @NonNull SbisTextView authBottomHint, @NonNull SbisButton authContinue,
        @NonNull TextInputView authRegInputLogin, @NonNull PasswordInputView authRegInputPassword,
        @NonNull PasswordInputView authRegInputRepeatPassword, @NonNull SbisTextView authTopHint,
        @NonNull Space authTopSpace) {
        this.rootView = rootView;
        this.authBottomHint = authBottomHint;
        this.authContinue = authContinue;
        this.authRegInputLogin = authRegInputLogin;
        this.authRegInputPassword = authRegInputPassword;
        this.authRegInputRepeatPassword = authRegInputRepeatPassword;
        this.authTopHint = authTopHint;
        this.authTopSpace = authTopSpace;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthCredentialsFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthCredentialsFieldsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced false here so the view is added by the explicit addView below.
        // parent is still passed so the inflater can build matching layout params.
        View root = inflater.inflate(R.layout.auth_credentials_fields, parent, false);
        // When this is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthCredentialsFieldsBinding bind(@NonNull View rootView) {
        // Each required lookup stores its id first, so a missing view is reported by resource name.
        int id;
        // Lookups run in field-name order, and the first null result exits the block. Views after
        // it are never searched, so only one missing id is reported per call.
        missingId: {
            id = R.id.auth_bottom_hint;
            SbisTextView authBottomHint = ViewBindings.findChildViewById(rootView, id);
            if (authBottomHint == null) {
                break missingId;
            }

            id = R.id.auth_continue;
            SbisButton authContinue = ViewBindings.findChildViewById(rootView, id);
            if (authContinue == null) {
                break missingId;
            }

            id = R.id.auth_reg_input_login;
            TextInputView authRegInputLogin = ViewBindings.findChildViewById(rootView, id);
            if (authRegInputLogin == null) {
                break missingId;
            }

            id = R.id.auth_reg_input_password;
            PasswordInputView authRegInputPassword = ViewBindings.findChildViewById(rootView, id);
            if (authRegInputPassword == null) {
                break missingId;
            }

            id = R.id.auth_reg_input_repeat_password;
            PasswordInputView authRegInputRepeatPassword = ViewBindings.findChildViewById(rootView, id);
            if (authRegInputRepeatPassword == null) {
                break missingId;
            }

            id = R.id.auth_top_hint;
            SbisTextView authTopHint = ViewBindings.findChildViewById(rootView, id);
            if (authTopHint == null) {
                break missingId;
            }

            // A plain Space is still a required view: if the layout drops it, bind fails just as
            // it would for an input field.
            id = R.id.auth_top_space;
            Space authTopSpace = ViewBindings.findChildViewById(rootView, id);
            if (authTopSpace == null) {
                break missingId;
            }

            // The root is cast only after all child lookups pass. A root that is not a ScrollView
            // therefore gives ClassCastException, not the missing-view exception.
            return new AuthCredentialsFieldsBinding((ScrollView) rootView, authBottomHint,
                authContinue, authRegInputLogin, authRegInputPassword, authRegInputRepeatPassword,
                authTopHint, authTopSpace);
        }
        // When used as a nested binding, this message names the id missing inside the included
        // container, not the container's own id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
