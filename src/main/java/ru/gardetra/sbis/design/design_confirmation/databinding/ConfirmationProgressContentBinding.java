/*
 * Binds the progress-state confirmation content, a LinearLayout with a loading indicator and a
 * message text, to typed fields. Both inflate methods end in bind, which can also take a view
 * inflated elsewhere. bind finds the indicator first, then the message, and throws on the first
 * one absent, so an instance exists only when both views were found.
 */
package ru.gardetra.sbis.design.design_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.design_confirmation.R;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * {@link ViewBinding} для подключения разметки контента диалога подтверждения в состоянии прогресса.
 */
public final class ConfirmationProgressContentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Индикатор загрузки.
     */
    @NonNull
    public final SbisLoadingIndicator designConfirmationLoadingIndicator;

    /**
     * Основное сообщение диалога.
     */
    @NonNull
    public final SbisTextView designConfirmationMessage;

    private ConfirmationProgressContentBinding(@NonNull final LinearLayout rootView,
                                               @NonNull final SbisLoadingIndicator designConfirmationLoadingIndicator,
                                               @NonNull final SbisTextView designConfirmationMessage) {
        this.rootView = rootView;
        this.designConfirmationLoadingIndicator = designConfirmationLoadingIndicator;
        this.designConfirmationMessage = designConfirmationMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Функция подключения layout к {@link ViewGroup}.
     * @param inflater {@link LayoutInflater}
     * @param root {@link ViewGroup}
     * @param attachToRoot нужно ли прикрепить
     * @return {@link ConfirmationProgressContentBinding}
     */
    @NonNull
    public static ConfirmationProgressContentBinding inflate(@NonNull final LayoutInflater inflater,
                                                             @Nullable final ViewGroup root,
                                                             final boolean attachToRoot) {
        // Inflating with attachToRoot false returns the inflated layout itself instead of root,
        // while root still supplies layout parameters. Attaching is done below.
        final View rootView = inflater.inflate(R.layout.confirmation_progress_content, root, false);
        // When attachToRoot is true, root must be non-null. With a null root, addView throws
        // NullPointerException.
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Функция подключения layout к {@link ViewGroup}.
     * @param inflater {@link LayoutInflater}
     * @return {@link ConfirmationProgressContentBinding}
     */
    @NonNull
    public static ConfirmationProgressContentBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given, so the view gets no container layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Функция подключения layout к {@link View}.
     *
     * @param rootView {@link View}
     * @return {@link ConfirmationProgressContentBinding}
     */
    @NonNull
    public static ConfirmationProgressContentBinding bind(@NonNull final View rootView) {
        // viewId is updated before each lookup, so the error message names the view that was
        // actually missing.
        int viewId;
        viewId = R.id.design_confirmation_loading_indicator;
        // The found view is cast to SbisLoadingIndicator by type inference. A child with this
        // identifier but of another type throws ClassCastException rather than taking the
        // missing-view path.
        final SbisLoadingIndicator designConfirmationLoadingIndicator = ViewBindings.findChildViewById(rootView, viewId);
        if (designConfirmationLoadingIndicator == null) {
            return error(rootView.getResources().getResourceName(viewId));
        }
        viewId = R.id.design_confirmation_message;
        // The message identifier is the same one used by the base and text input content bindings.
        // Each binding resolves it within its own root, so the views stay separate.
        final SbisTextView designConfirmationMessage = ViewBindings.findChildViewById(rootView, viewId);
        if (designConfirmationMessage == null) {
            return error(rootView.getResources().getResourceName(viewId));
        }
        // The root is cast unchecked to LinearLayout. Another root type throws ClassCastException.
        return new ConfirmationProgressContentBinding(
                (LinearLayout) rootView,
                designConfirmationLoadingIndicator,
                designConfirmationMessage
        );
    }

    /**
     * It always throws NullPointerException. The binding return type only lets bind write return
     * error(...).
     */
    @NonNull
    private static ConfirmationProgressContentBinding error(@NonNull final String resourceName){
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
