/*
 * Binds the views of the onboarding tour fragment layout to typed fields so callers do not look
 * them up by id. A caller gets an instance through inflate, which inflates the layout and passes
 * its root to bind, or calls bind on a root that is already inflated. bind finds each child by id
 * and fails if any required view is absent. It binds the three content blocks through their own
 * binding class, then hands everything to the private constructor, which only stores the
 * references. The root itself must be a MotionLayout, and it is exposed both by getRoot and as the
 * container field.
 */
package ru.gardetra.sbis.onboarding_tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.onboarding_tour.R;
import ru.gardetra.sbis.onboarding_tour.ui.views.IndicatorsView;

/**
 * View binding class for layout {@link ru.gardetra.sbis.onboarding_tour.R.layout#onboarding_tour_fragment}
 */
public final class OnboardingTourFragmentBinding implements ViewBinding {

    /**
     * Корневой {@link MotionLayout}
     */
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final ImageView onboardingTourBlurShapes;

    /**
     * Optional: bind looks this view up without a null check and stores null when the layout has
     * no view with this id, so callers must null-check it before use.
     */
    @Nullable
    public final Space onboardingTourBottomEndSpace;

    @NonNull
    public final SbisButton onboardingTourButton;

    @NonNull
    public final Carousel onboardingTourCarousel;

    @NonNull
    public final SbisTextView onboardingTourClose;

    /**
     * Same object as the root: bind casts the root view itself to MotionLayout instead of
     * searching its children.
     */
    @NonNull
    public final MotionLayout onboardingTourContainer;

    /**
     * Bound from the included child with id onboarding_tour_content_0; content1 and content2 are
     * bound the same way from their own ids.
     */
    @NonNull
    public final OnboardingTourContentBinding onboardingTourContent0;

    @NonNull
    public final OnboardingTourContentBinding onboardingTourContent1;

    @NonNull
    public final OnboardingTourContentBinding onboardingTourContent2;

    @NonNull
    public final View onboardingTourGradient;

    @NonNull
    public final IndicatorsView onboardingTourIndicators;

    @NonNull
    public final SbisLogoView onboardingTourLogo;

    /**
     * Optional like the other nullable Space fields; holds null when the inflated layout lacks
     * this view.
     */
    @Nullable
    public final Space onboardingTourLogoAnchor;

    @NonNull
    public final TextView onboardingTourTerms;

    @Nullable
    public final Space onboardingTourTopEndSpace;

    /**
     * Required even though it is a Space: bind throws if it is missing, unlike the three nullable
     * spaces.
     */
    @NonNull
    public final Space onboardingTourTopGuideline;

    /**
     * Only stores references; every presence check is done in bind, the only place in this class
     * that calls this private constructor.
     */
    private OnboardingTourFragmentBinding(@NonNull MotionLayout rootView,
            @NonNull ImageView onboardingTourBlurShapes, @Nullable Space onboardingTourBottomEndSpace,
            @NonNull SbisButton onboardingTourButton, @NonNull Carousel onboardingTourCarousel,
            @NonNull SbisTextView onboardingTourClose, @NonNull MotionLayout onboardingTourContainer,
            @NonNull OnboardingTourContentBinding onboardingTourContent0,
            @NonNull OnboardingTourContentBinding onboardingTourContent1,
            @NonNull OnboardingTourContentBinding onboardingTourContent2, @NonNull View onboardingTourGradient,
            @NonNull IndicatorsView onboardingTourIndicators, @NonNull SbisLogoView onboardingTourLogo,
            @Nullable Space onboardingTourLogoAnchor, @NonNull TextView onboardingTourTerms,
            @Nullable Space onboardingTourTopEndSpace, @NonNull Space onboardingTourTopGuideline) {
        this.rootView = rootView;
        this.onboardingTourBlurShapes = onboardingTourBlurShapes;
        this.onboardingTourBottomEndSpace = onboardingTourBottomEndSpace;
        this.onboardingTourButton = onboardingTourButton;
        this.onboardingTourCarousel = onboardingTourCarousel;
        this.onboardingTourClose = onboardingTourClose;
        this.onboardingTourContainer = onboardingTourContainer;
        this.onboardingTourContent0 = onboardingTourContent0;
        this.onboardingTourContent1 = onboardingTourContent1;
        this.onboardingTourContent2 = onboardingTourContent2;
        this.onboardingTourGradient = onboardingTourGradient;
        this.onboardingTourIndicators = onboardingTourIndicators;
        this.onboardingTourLogo = onboardingTourLogo;
        this.onboardingTourLogoAnchor = onboardingTourLogoAnchor;
        this.onboardingTourTerms = onboardingTourTerms;
        this.onboardingTourTopEndSpace = onboardingTourTopEndSpace;
        this.onboardingTourTopGuideline = onboardingTourTopGuideline;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        // Returns the MotionLayout passed as the first constructor argument, which bind sets to
        // the same instance as onboardingTourContainer.
        return rootView;
    }

    @NonNull
    public static OnboardingTourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root's layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingTourFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned View is the layout root rather
        // than the parent; a given parent still supplies layout params, and attaching happens
        // afterwards through addView.
        View root = inflater.inflate(R.layout.onboarding_tour_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // Runs the same checks as a direct bind call, so a layout missing a required view fails
        // here with a NullPointerException.
        return bind(root);
    }

    @NonNull
    public static OnboardingTourFragmentBinding bind(@NonNull View rootView) {
        // Id of the required view that is checked last; used in the error message when it is missing
        int viewId;
        // Labeled block: each failed required lookup breaks out to the throw below, and reaching
        // the return means every required view was found. Lookups run in field order, so the first
        // missing view decides the message. For example, if both the button and the carousel are
        // absent, viewId still holds onboarding_tour_button when the break happens.
        missingId:
        {
            viewId = R.id.onboarding_tour_blur_shapes;
            ImageView blurShapes = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (blurShapes == null) {
                break missingId;
            }

            // Optional view: it is looked up without assigning viewId and without a null check, so
            // its absence never triggers the exception and leaves null in the field.
            Space bottomEndSpace = (Space) ViewBindings.findChildViewById(rootView,
                    R.id.onboarding_tour_bottom_end_space);

            viewId = R.id.onboarding_tour_button;
            SbisButton button = (SbisButton) ViewBindings.findChildViewById(rootView, viewId);
            if (button == null) {
                break missingId;
            }

            viewId = R.id.onboarding_tour_carousel;
            Carousel carousel = (Carousel) ViewBindings.findChildViewById(rootView, viewId);
            if (carousel == null) {
                break missingId;
            }

            viewId = R.id.onboarding_tour_close;
            SbisTextView close = (SbisTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (close == null) {
                break missingId;
            }

            // Cast, not lookup: the root must itself be a MotionLayout, otherwise a
            // ClassCastException is thrown here before the remaining checks run.
            MotionLayout container = (MotionLayout) rootView;

            viewId = R.id.onboarding_tour_content_0;
            View content0View = ViewBindings.findChildViewById(rootView, viewId);
            if (content0View == null) {
                break missingId;
            }
            // Delegates binding of this content block's own children to
            // OnboardingTourContentBinding.bind; any exception from that call propagates out of
            // this bind.
            OnboardingTourContentBinding content0 = OnboardingTourContentBinding.bind(content0View);

            viewId = R.id.onboarding_tour_content_1;
            View content1View = ViewBindings.findChildViewById(rootView, viewId);
            if (content1View == null) {
                break missingId;
            }
            OnboardingTourContentBinding content1 = OnboardingTourContentBinding.bind(content1View);

            viewId = R.id.onboarding_tour_content_2;
            View content2View = ViewBindings.findChildViewById(rootView, viewId);
            if (content2View == null) {
                break missingId;
            }
            OnboardingTourContentBinding content2 = OnboardingTourContentBinding.bind(content2View);

            viewId = R.id.onboarding_tour_gradient;
            View gradient = ViewBindings.findChildViewById(rootView, viewId);
            if (gradient == null) {
                break missingId;
            }

            viewId = R.id.onboarding_tour_indicators;
            IndicatorsView indicators = (IndicatorsView) ViewBindings.findChildViewById(rootView, viewId);
            if (indicators == null) {
                break missingId;
            }

            viewId = R.id.onboarding_tour_logo;
            SbisLogoView logo = (SbisLogoView) ViewBindings.findChildViewById(rootView, viewId);
            if (logo == null) {
                break missingId;
            }

            Space logoAnchor = (Space) ViewBindings.findChildViewById(rootView,
                    R.id.onboarding_tour_logo_anchor);

            viewId = R.id.onboarding_tour_terms;
            TextView terms = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (terms == null) {
                break missingId;
            }

            Space topEndSpace = (Space) ViewBindings.findChildViewById(rootView,
                    R.id.onboarding_tour_top_end_space);

            viewId = R.id.onboarding_tour_top_guideline;
            Space topGuideline = (Space) ViewBindings.findChildViewById(rootView, viewId);
            if (topGuideline == null) {
                break missingId;
            }

            // container is passed twice, as rootView and as onboardingTourContainer, so both
            // fields refer to the same MotionLayout.
            return new OnboardingTourFragmentBinding(container, blurShapes, bottomEndSpace, button, carousel, close,
                    container, content0, content1, content2, gradient, indicators, logo, logoAnchor, terms,
                    topEndSpace, topGuideline);
        }
        // Turns the numeric id of the first missing view into its full resource name for the
        // message, for example one ending in id/onboarding_tour_button.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
