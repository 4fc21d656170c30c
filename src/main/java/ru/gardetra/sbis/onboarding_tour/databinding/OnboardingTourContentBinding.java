/*
 * View binding for the onboarding_tour_content layout: a ConstraintLayout root holding a
 * guideline, an image, and title and message SbisTextViews. inflate inflates the layout without
 * attaching it, optionally adds it to the parent, then calls bind. bind looks up each required
 * child by id in a fixed order and throws on the first one missing, so a binding exists only when
 * all four are found. missingId builds the error from the id's resource name.
 */
package ru.gardetra.sbis.onboarding_tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.onboarding_tour.R;

public final class OnboardingTourContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline onboardingTourContentSeparator;

    @NonNull
    public final ImageView onboardingTourMainImage;

    @NonNull
    public final SbisTextView onboardingTourMessage;

    @NonNull
    public final SbisTextView onboardingTourTitle;

    private OnboardingTourContentBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull Guideline onboardingTourContentSeparator,
                                         @NonNull ImageView onboardingTourMainImage,
                                         @NonNull SbisTextView onboardingTourMessage,
                                         @NonNull SbisTextView onboardingTourTitle) {
        this.rootView = rootView;
        this.onboardingTourContentSeparator = onboardingTourContentSeparator;
        this.onboardingTourMainImage = onboardingTourMainImage;
        this.onboardingTourMessage = onboardingTourMessage;
        this.onboardingTourTitle = onboardingTourTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingTourContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingTourContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.onboarding_tour_content, root, false);
        // Adding after inflating with false keeps the returned view as the inflated root; with
        // attachToRoot true, a null root throws NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static OnboardingTourContentBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's children, not the root itself; a view with this id
        // but of another type throws ClassCastException at the cast.
        Guideline onboardingTourContentSeparator = (Guideline) ViewBindings.findChildViewById(rootView, R.id.onboarding_tour_content_separator);
        // Checks run in order (separator, image, message, title), so when several are missing only
        // the first one is named.
        if (onboardingTourContentSeparator == null) {
            throw missingId(rootView, R.id.onboarding_tour_content_separator);
        }
        ImageView onboardingTourMainImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.onboarding_tour_main_image);
        if (onboardingTourMainImage == null) {
            throw missingId(rootView, R.id.onboarding_tour_main_image);
        }
        SbisTextView onboardingTourMessage = (SbisTextView) ViewBindings.findChildViewById(rootView, R.id.onboarding_tour_message);
        if (onboardingTourMessage == null) {
            throw missingId(rootView, R.id.onboarding_tour_message);
        }
        SbisTextView onboardingTourTitle = (SbisTextView) ViewBindings.findChildViewById(rootView, R.id.onboarding_tour_title);
        if (onboardingTourTitle == null) {
            throw missingId(rootView, R.id.onboarding_tour_title);
        }

        // The root is cast to ConstraintLayout without a check; a different root type throws
        // ClassCastException.
        return new OnboardingTourContentBinding((ConstraintLayout) rootView, onboardingTourContentSeparator, onboardingTourMainImage, onboardingTourMessage, onboardingTourTitle);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        // getResourceName throws Resources.NotFoundException for an id that is not a valid
        // resource, which would replace the NullPointerException below.
        String name = view.getResources().getResourceName(id);
        // Returned, not thrown, so each caller's own throw statement ends bind at the failed
        // lookup.
        return new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
