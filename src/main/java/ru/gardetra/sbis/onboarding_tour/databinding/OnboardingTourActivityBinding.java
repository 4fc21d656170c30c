/*
 * View binding for the onboarding_tour_activity layout, whose root is a FrameLayout. inflate
 * inflates the layout without attaching it, optionally adds it to the given parent, then passes it
 * to bind. bind wraps that root. The same FrameLayout object is held both as the root and as
 * onboardingTourActivityContent.
 */
package ru.gardetra.sbis.onboarding_tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.onboarding_tour.R;

public final class OnboardingTourActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout onboardingTourActivityContent;

    private OnboardingTourActivityBinding(@NonNull FrameLayout rootView,
                                          @NonNull FrameLayout onboardingTourActivityContent) {
        this.rootView = rootView;
        this.onboardingTourActivityContent = onboardingTourActivityContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingTourActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout_ attributes of the layout's root element are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingTourActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.onboarding_tour_activity, root, false);
        if (attachToRoot) {
            // Adding the view after inflating with false keeps the returned view as the layout
            // root rather than the parent. When attachToRoot is true, root must be non-null or
            // this call throws.
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static OnboardingTourActivityBinding bind(@NonNull View rootView) {
        // Explicit check, because @NonNull is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the content view, so no child lookup is needed; a root of another
        // type throws ClassCastException here.
        FrameLayout onboardingTourActivityContent = (FrameLayout) rootView;

        return new OnboardingTourActivityBinding((FrameLayout) rootView, onboardingTourActivityContent);
    }
}
