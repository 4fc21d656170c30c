/*
 * Holds typed references to the views of the versioning_fragment_settings_version_update_debug
 * layout. Both inflate overloads build the layout from that resource and pass its root to bind.
 * bind looks up six child views by id in a fixed order, and either wraps them with the
 * ConstraintLayout root in a new instance or throws when one is missing. A layout lacking any of
 * the six ids therefore fails the same way whichever entry point is used.
 */
package ru.gardetra.sbis.version_checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.version_checker.R;

public final class VersioningFragmentSettingsVersionUpdateDebugBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a root
     * of any other type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisTextView versioningUpdateMandatory;

    @NonNull
    public final SbisTextView versioningUpdateMandatoryMark;

    @NonNull
    public final SbisTextView versioningUpdateRecommended;

    @NonNull
    public final SbisTextView versioningUpdateRecommendedMark;

    @NonNull
    public final SbisTextView versioningUpdateTypeTitle;

    @NonNull
    public final TextInputView versioningVersionNumber;

    /**
     * Private, so instances come only from bind, after all six views have been found non-null.
     */
    private VersioningFragmentSettingsVersionUpdateDebugBinding(@NonNull ConstraintLayout rootView,
            @NonNull SbisTextView versioningUpdateMandatory,
            @NonNull SbisTextView versioningUpdateMandatoryMark,
            @NonNull SbisTextView versioningUpdateRecommended,
            @NonNull SbisTextView versioningUpdateRecommendedMark,
            @NonNull SbisTextView versioningUpdateTypeTitle,
            @NonNull TextInputView versioningVersionNumber) {
        this.rootView = rootView;
        this.versioningUpdateMandatory = versioningUpdateMandatory;
        this.versioningUpdateMandatoryMark = versioningUpdateMandatoryMark;
        this.versioningUpdateRecommended = versioningUpdateRecommended;
        this.versioningUpdateRecommendedMark = versioningUpdateRecommendedMark;
        this.versioningUpdateTypeTitle = versioningUpdateTypeTitle;
        this.versioningVersionNumber = versioningVersionNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no layout params come from a container and nothing is
     * attached.
     */
    @NonNull
    public static VersioningFragmentSettingsVersionUpdateDebugBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToParent false, so the returned view is the layout
     * root itself and parent only supplies layout params. When attachToParent is true, parent must
     * be non-null, and the root is added to it before bind runs.
     */
    @NonNull
    public static VersioningFragmentSettingsVersionUpdateDebugBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.versioning_fragment_settings_version_update_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in this order: mandatory, mandatory mark, recommended, recommended mark, type
     * title, version number. The error names only the first one missing in that order.
     */
    @NonNull
    public static VersioningFragmentSettingsVersionUpdateDebugBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.versioning_update_mandatory;
            SbisTextView versioningUpdateMandatory = ViewBindings.findChildViewById(rootView, id);
            if (versioningUpdateMandatory == null) {
                break missingId;
            }

            id = R.id.versioning_update_mandatory_mark;
            SbisTextView versioningUpdateMandatoryMark = ViewBindings.findChildViewById(rootView, id);
            if (versioningUpdateMandatoryMark == null) {
                break missingId;
            }

            id = R.id.versioning_update_recommended;
            SbisTextView versioningUpdateRecommended = ViewBindings.findChildViewById(rootView, id);
            if (versioningUpdateRecommended == null) {
                break missingId;
            }

            id = R.id.versioning_update_recommended_mark;
            SbisTextView versioningUpdateRecommendedMark = ViewBindings.findChildViewById(rootView, id);
            if (versioningUpdateRecommendedMark == null) {
                break missingId;
            }

            id = R.id.versioning_update_type_title;
            SbisTextView versioningUpdateTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (versioningUpdateTypeTitle == null) {
                break missingId;
            }

            id = R.id.versioning_version_number;
            TextInputView versioningVersionNumber = ViewBindings.findChildViewById(rootView, id);
            if (versioningVersionNumber == null) {
                break missingId;
            }

            return new VersioningFragmentSettingsVersionUpdateDebugBinding((ConstraintLayout) rootView,
                    versioningUpdateMandatory, versioningUpdateMandatoryMark,
                    versioningUpdateRecommended, versioningUpdateRecommendedMark,
                    versioningUpdateTypeTitle, versioningVersionNumber);
        }
        // Example: if the first four views exist but versioning_update_type_title does not, id
        // still holds that id after the break. Its full resource name is then appended to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
