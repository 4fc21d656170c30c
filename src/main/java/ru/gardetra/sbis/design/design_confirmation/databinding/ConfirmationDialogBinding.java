/*
 * Binds the confirmation dialog layout, rooted in a ConstraintLayout, to its buttons container,
 * content frame and marker view. Both inflate methods end in bind, which can also be called on a
 * view inflated elsewhere. bind looks up the three children in a fixed order and throws on the
 * first one missing, so the private constructor is reached only after all three are found.
 */
package ru.gardetra.sbis.design.design_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.confirmation_dialog.ButtonContainer;
import ru.gardetra.sbis.design.design_confirmation.R;

/**
 * {@link ViewBinding} для подключения разметки диалога подтверждения.
 */
public final class ConfirmationDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Контейнер кнопок диалога.
     */
    @NonNull
    public final ButtonContainer designConfirmationButtonsContainer;

    /**
     * Контейнер для разметки контента диалога.
     */
    @NonNull
    public final FrameLayout designConfirmationContentContainer;

    /**
     * Маркер диалога.
     */
    @NonNull
    public final View designConfirmationMarker;

    private ConfirmationDialogBinding(@NonNull final ConstraintLayout rootView,
                                      @NonNull final ButtonContainer designConfirmationButtonsContainer,
                                      @NonNull final FrameLayout designConfirmationContentContainer,
                                      @NonNull final View designConfirmationMarker) {
        this.rootView = rootView;
        this.designConfirmationButtonsContainer = designConfirmationButtonsContainer;
        this.designConfirmationContentContainer = designConfirmationContentContainer;
        this.designConfirmationMarker = designConfirmationMarker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Функция подключения layout к {@link ViewGroup}.
     * @param inflater {@link LayoutInflater}
     * @param root {@link ViewGroup}
     * @param attachToRoot нужно ли прикрепить
     * @return {@link ConfirmationDialogBinding}
     */
    @NonNull
    public static ConfirmationDialogBinding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup root,
                                                    final boolean attachToRoot) {
        // false keeps the returned view the inflated layout rather than root, while root still
        // provides layout parameters. Attaching happens separately below.
        final View rootView = inflater.inflate(R.layout.confirmation_dialog, root, false);
        // When attachToRoot is true, root must be non-null, or addView throws
        // NullPointerException.
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Функция подключения layout к {@link ViewGroup}.
     * @param inflater {@link LayoutInflater}
     * @return {@link ConfirmationDialogBinding}
     */
    @NonNull
    public static ConfirmationDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given, so the inflated view gets no container layout parameters and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Функция подключения layout к {@link View}.
     *
     * @param rootView {@link View}
     * @return {@link ConfirmationDialogBinding}
     */
    @NonNull
    public static ConfirmationDialogBinding bind(@NonNull final View rootView) {
        // The lookup order is buttons container, content container, marker. viewId tracks the
        // current lookup so that a failure names the right resource.
        int viewId;
        viewId = R.id.design_confirmation_buttons_container;
        // findChildViewById returns a type inferred from the assignment. A child with this
        // identifier that is not a ButtonContainer therefore fails with ClassCastException instead
        // of being reported as missing.
        final ButtonContainer designConfirmationButtonsContainer = ViewBindings.findChildViewById(rootView, viewId);
        if (designConfirmationButtonsContainer == null) {
            return error(rootView.getResources().getResourceName(viewId));
        }
        viewId = R.id.design_confirmation_content_container;
        final FrameLayout designConfirmationContentContainer = ViewBindings.findChildViewById(rootView, viewId);
        if (designConfirmationContentContainer == null) {
            return error(rootView.getResources().getResourceName(viewId));
        }
        viewId = R.id.design_confirmation_marker;
        // The marker is kept as a plain View, so a view of any type with this identifier is
        // accepted.
        final View designConfirmationMarker = ViewBindings.findChildViewById(rootView, viewId);
        if (designConfirmationMarker == null) {
            return error(rootView.getResources().getResourceName(viewId));
        }
        // Casting the root throws ClassCastException if the layout's top view is not a
        // ConstraintLayout.
        return new ConfirmationDialogBinding(
                (ConstraintLayout) rootView,
                designConfirmationButtonsContainer,
                designConfirmationContentContainer,
                designConfirmationMarker
        );
    }

    /**
     * It never returns. The return type exists only to allow return error(...) in bind, and the
     * thrown NullPointerException message ends with the resource name of the missing view.
     */
    @NonNull
    private static ConfirmationDialogBinding error(@NonNull final String resourceName){
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
