/*
 * Binds the auth_credentials_fragment layout, a FrameLayout with a gradient, a toolbar and an
 * included credentials container. The container's subtree is bound by
 * AuthCredentialsFieldsBinding, which this class holds as a field. bind checks the three required
 * views, delegates the container to the nested bind, and then looks up two guidelines without
 * checking them. The guidelines can therefore be null, while every other field is non-null.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.login.R;

public final class AuthCredentialsFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View authGradient;

    @NonNull
    public final Toolbar authRegToolbar;

    /**
     * Holds a nested binding rather than a view. Its getRoot() is the view that bind found under
     * auth_registration_team_container.
     */
    @NonNull
    public final AuthCredentialsFieldsBinding authRegistrationTeamContainer;

    /**
     * Null when the inflated layout variant has no view with this id; bind stores the lookup
     * result as it is.
     */
    @Nullable
    public final Guideline authTabletLeftGuide;

    @Nullable
    public final Guideline authTabletRightGuide;

    private AuthCredentialsFragmentBinding(@NonNull FrameLayout rootView,
        @NonNull View authGradient, @NonNull Toolbar authRegToolbar,
        @NonNull AuthCredentialsFieldsBinding authRegistrationTeamContainer,
        @Nullable Guideline authTabletLeftGuide, @Nullable Guideline authTabletRightGuide) {
        this.rootView = rootView;
        this.authGradient = authGradient;
        this.authRegToolbar = authRegToolbar;
        this.authRegistrationTeamContainer = authRegistrationTeamContainer;
        this.authTabletLeftGuide = authTabletLeftGuide;
        this.authTabletRightGuide = authTabletRightGuide;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthCredentialsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthCredentialsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; attaching, when requested, is done
        // by the addView call below.
        View root = inflater.inflate(R.layout.auth_credentials_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthCredentialsFragmentBinding bind(@NonNull View rootView) {
        // Each required lookup stores its id first, so a missing view is reported by resource name.
        int id;
        missingId: {
            id = R.id.auth_gradient;
            View authGradient = ViewBindings.findChildViewById(rootView, id);
            if (authGradient == null) {
                break missingId;
            }

            id = R.id.auth_reg_toolbar;
            Toolbar authRegToolbar = ViewBindings.findChildViewById(rootView, id);
            if (authRegToolbar == null) {
                break missingId;
            }

            id = R.id.auth_registration_team_container;
            View authRegistrationTeamContainer = ViewBindings.findChildViewById(rootView, id);
            if (authRegistrationTeamContainer == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates from here unchanged. That includes its
            // NullPointerException naming a view missing inside the container, or
            // ClassCastException if the container is not a ScrollView.
            AuthCredentialsFieldsBinding binding_authRegistrationTeamContainer = AuthCredentialsFieldsBinding.bind(authRegistrationTeamContainer);

            // No null check follows, so a missing guideline is simply kept as null. The id
            // assignment only records the last lookup tried.
            id = R.id.auth_tablet_left_guide;
            Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

            id = R.id.auth_tablet_right_guide;
            Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

            // The root is cast to FrameLayout last, so a wrong root type is reported only after
            // all required children have been found.
            return new AuthCredentialsFragmentBinding((FrameLayout) rootView, authGradient,
                authRegToolbar, binding_authRegistrationTeamContainer, authTabletLeftGuide, authTabletRightGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
