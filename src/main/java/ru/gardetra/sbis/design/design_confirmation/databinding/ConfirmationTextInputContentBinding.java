/*
 * Binds the text input confirmation content, a LinearLayout with comment text, message text and a
 * text input field, to typed fields. Both inflate methods end in bind, and bind can also take a
 * view inflated elsewhere. bind resolves comment, message and text input in that order and throws
 * on the first one missing, so the private constructor runs only after all three are found.
 */
package ru.gardetra.sbis.design.design_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.design_confirmation.R;
import ru.gardetra.sbis.design.view.input.text.TextInputView;

/**
 * {@link ViewBinding} для подключения разметки контента диалога подтверждения с полем ввода текста.
 */
public final class ConfirmationTextInputContentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Комментарий диалога.
     */
    @NonNull
    public final TextView designConfirmationComment;

    /**
     * Основное сообщение диалога.
     */
    @NonNull
    public final TextView designConfirmationMessage;

    /**
     * Поле ввода текста.
     */
    @NonNull
    public final TextInputView designConfirmationTextInput;

    private ConfirmationTextInputContentBinding(@NonNull final LinearLayout rootView,
                                                @NonNull final TextView designConfirmationComment,
                                                @NonNull final TextView designConfirmationMessage,
                                                @NonNull final TextInputView designConfirmationTextInput) {
        this.rootView = rootView;
        this.designConfirmationComment = designConfirmationComment;
        this.designConfirmationMessage = designConfirmationMessage;
        this.designConfirmationTextInput = designConfirmationTextInput;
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
     * @return {@link ConfirmationTextInputContentBinding}
     */
    @NonNull
    public static ConfirmationTextInputContentBinding inflate(@NonNull final LayoutInflater inflater,
                                                              @Nullable final ViewGroup root,
                                                              final boolean attachToRoot) {
        // With attachToRoot false, inflate returns the inflated layout rather than root, while
        // root still gives it layout parameters. Attaching is done below, only on request.
        final View rootView = inflater.inflate(R.layout.confirmation_text_input_content, root, false);
        // When attachToRoot is true, root must not be null, or addView throws
        // NullPointerException.
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Функция подключения layout к {@link ViewGroup}.
     * @param inflater {@link LayoutInflater}
     * @return {@link ConfirmationTextInputContentBinding}
     */
    @NonNull
    public static ConfirmationTextInputContentBinding inflate(@NonNull final LayoutInflater inflater) {
        // Without a parent, the view gets no container layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Функция подключения layout к {@link View}.
     *
     * @param rootView {@link View}
     * @return {@link ConfirmationTextInputContentBinding}
     */
    @NonNull
    public static ConfirmationTextInputContentBinding bind(@NonNull final View rootView) {
        // The comment and message identifiers are the same ones the base content binding looks up.
        // Reusing viewId lets a failure report whichever identifier was being searched.
        int viewId;
        viewId = R.id.design_confirmation_comment;
        final TextView designConfirmationComment = ViewBindings.findChildViewById(rootView, viewId);
        if (designConfirmationComment == null) {
            return error(rootView.getResources().getResourceName(viewId));
        }
        viewId = R.id.design_confirmation_message;
        final TextView designConfirmationMessage = ViewBindings.findChildViewById(rootView, viewId);
        if (designConfirmationMessage == null) {
            return error(rootView.getResources().getResourceName(viewId));
        }
        viewId = R.id.design_confirmation_text_input;
        // The lookup result is cast to TextInputView by inference. A child with this identifier
        // but of another type throws ClassCastException instead of reaching the missing-view
        // error.
        final TextInputView designConfirmationTextInput = ViewBindings.findChildViewById(rootView, viewId);
        if (designConfirmationTextInput == null) {
            return error(rootView.getResources().getResourceName(viewId));
        }
        // The root must be a LinearLayout, or this unchecked cast throws ClassCastException.
        return new ConfirmationTextInputContentBinding(
                (LinearLayout) rootView,
                designConfirmationComment,
                designConfirmationMessage,
                designConfirmationTextInput
        );
    }

    /**
     * It never returns. It always throws NullPointerException whose message ends with the missing
     * view's resource name, and its return type only allows return error(...) in bind.
     */
    @NonNull
    private static ConfirmationTextInputContentBinding error(@NonNull final String resourceName){
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
