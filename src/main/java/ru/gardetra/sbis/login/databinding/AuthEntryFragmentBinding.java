/*
 * Binds the auth_entry_fragment layout, whose root is a ConstraintLayout holding a back arrow and
 * title, a demo action, a custom content frame, a logo, a gradient, a toolbar barrier and an
 * included fields layout. inflate creates the tree and passes it to bind. bind resolves nine
 * required views plus the nested AuthFieldsLayoutBinding, keeps two guidelines that may be
 * missing, and uses the root itself as authEntryRoot. Any required view that is missing stops
 * construction with a NullPointerException naming its id.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.R;

public final class AuthEntryFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisTextView authBackArrow;

    @NonNull
    public final SbisTextView authBackTitle;

    @NonNull
    public final SbisTextView authBtnDemo;

    @NonNull
    public final FrameLayout authCustomContent;

    /**
     * The root view itself, not a child. It refers to the same object that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout authEntryRoot;

    /**
     * A nested binding built from the view found under auth_fields_layout, not a plain view.
     */
    @NonNull
    public final AuthFieldsLayoutBinding authFieldsLayout;

    @NonNull
    public final View authGradient;

    @NonNull
    public final SbisLogoView authSbisLogo;

    /**
     * May be null, because bind keeps a failed lookup for this id instead of failing. The same
     * applies to authTabletRightGuide.
     */
    @Nullable
    public final Guideline authTabletLeftGuide;

    @Nullable
    public final Guideline authTabletRightGuide;

    /**
     * Required even though bind looks it up after the optional guidelines; a missing barrier still
     * makes bind throw.
     */
    @NonNull
    public final Barrier authToolbarBarrier;

    /**
     * Only bind calls this, and it passes the root twice: once as rootView and once as
     * authEntryRoot.
     */
    private AuthEntryFragmentBinding(@NonNull ConstraintLayout rootView,
        @NonNull SbisTextView authBackArrow, @NonNull SbisTextView authBackTitle,
        @NonNull SbisTextView authBtnDemo, @NonNull FrameLayout authCustomContent,
        @NonNull ConstraintLayout authEntryRoot,
        @NonNull AuthFieldsLayoutBinding authFieldsLayout, @NonNull View authGradient,
        @NonNull SbisLogoView authSbisLogo, @Nullable Guideline authTabletLeftGuide,
        @Nullable Guideline authTabletRightGuide, @NonNull Barrier authToolbarBarrier) {
        this.rootView = rootView;
        this.authBackArrow = authBackArrow;
        this.authBackTitle = authBackTitle;
        this.authBtnDemo = authBtnDemo;
        this.authCustomContent = authCustomContent;
        this.authEntryRoot = authEntryRoot;
        this.authFieldsLayout = authFieldsLayout;
        this.authGradient = authGradient;
        this.authSbisLogo = authSbisLogo;
        this.authTabletLeftGuide = authTabletLeftGuide;
        this.authTabletRightGuide = authTabletRightGuide;
        this.authToolbarBarrier = authToolbarBarrier;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the inflater from attaching the view, while parent still
        // shapes its layout params. Attaching is done explicitly below.
        View root = inflater.inflate(R.layout.auth_entry_fragment, parent, false);
        // Needs a non-null parent when true; with null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthEntryFragmentBinding bind(@NonNull View rootView) {
        // Each required lookup stores its id first, so a missing view is reported by resource name.
        int id;
        // Lookups are checked in field-name order, so when several views are missing, the earliest
        // one in this order is the one reported.
        missingId: {
            id = R.id.auth_back_arrow;
            SbisTextView authBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (authBackArrow == null) {
                break missingId;
            }

            id = R.id.auth_back_title;
            SbisTextView authBackTitle = ViewBindings.findChildViewById(rootView, id);
            if (authBackTitle == null) {
                break missingId;
            }

            id = R.id.auth_btn_demo;
            SbisTextView authBtnDemo = ViewBindings.findChildViewById(rootView, id);
            if (authBtnDemo == null) {
                break missingId;
            }

            id = R.id.auth_custom_content;
            FrameLayout authCustomContent = ViewBindings.findChildViewById(rootView, id);
            if (authCustomContent == null) {
                break missingId;
            }

            // Throws ClassCastException before the remaining lookups run if the root is not a
            // ConstraintLayout. That means a wrong root type can hide missing children further
            // down the list.
            ConstraintLayout authEntryRoot = (ConstraintLayout) rootView;

            id = R.id.auth_fields_layout;
            View authFieldsLayout = ViewBindings.findChildViewById(rootView, id);
            if (authFieldsLayout == null) {
                break missingId;
            }
            // Exceptions from the nested bind propagate from here, so a failure inside the
            // included layout reports that layout's id, not auth_fields_layout.
            AuthFieldsLayoutBinding binding_authFieldsLayout = AuthFieldsLayoutBinding.bind(authFieldsLayout);

            id = R.id.auth_gradient;
            View authGradient = ViewBindings.findChildViewById(rootView, id);
            if (authGradient == null) {
                break missingId;
            }

            id = R.id.auth_sbis_logo;
            SbisLogoView authSbisLogo = ViewBindings.findChildViewById(rootView, id);
            if (authSbisLogo == null) {
                break missingId;
            }

            // Neither guideline lookup checks for null, so both may be stored as null. The id
            // variable is still updated in case a later required lookup fails.
            id = R.id.auth_tablet_left_guide;
            Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

            id = R.id.auth_tablet_right_guide;
            Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

            // Resetting id before this required lookup matters because the guideline lookups
            // overwrote it. A missing barrier therefore reports auth_toolbar_barrier.
            id = R.id.auth_toolbar_barrier;
            Barrier authToolbarBarrier = ViewBindings.findChildViewById(rootView, id);
            if (authToolbarBarrier == null) {
                break missingId;
            }

            // authEntryRoot and the cast root are the same view, passed into separate constructor
            // slots.
            return new AuthEntryFragmentBinding((ConstraintLayout) rootView, authBackArrow,
                authBackTitle, authBtnDemo, authCustomContent, authEntryRoot,
                binding_authFieldsLayout, authGradient, authSbisLogo, authTabletLeftGuide,
                authTabletRightGuide, authToolbarBarrier);
        }
        // id is always set just before the failed lookup, so the message names the view that was
        // actually missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
