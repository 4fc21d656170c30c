/*
 * Binds the base confirmation content layout, a LinearLayout with a comment text, a custom content
 * frame and a message text, to typed fields. Both inflate methods end in bind, and bind can also
 * take a view inflated elsewhere. bind finds all three children or throws, and the constructor is
 * private, so every instance holds the views it found.
 */
package ru.gardetra.sbis.design.design_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.design_confirmation.R;

/**
 * {@link ViewBinding} для подключения разметки базового контента диалога подтверждения.
 */
public final class ConfirmationDialogBaseContentBinding implements ViewBinding {

    /**
     * The top-level view of the layout. Callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Комментарий диалога.
     */
    @NonNull
    public final TextView designConfirmationComment;

    /**
     * Контейнер для пользовательского контента.
     */
    @NonNull
    public final FrameLayout designConfirmationCustomContent;

    /**
     * Сообщение диалога.
     */
    @NonNull
    public final TextView designConfirmationMessage;

    private ConfirmationDialogBaseContentBinding(@NonNull final LinearLayout rootView,
                                                 @NonNull final TextView designConfirmationComment,
                                                 @NonNull final FrameLayout designConfirmationCustomContent,
                                                 @NonNull final TextView designConfirmationMessage) {
        this.rootView = rootView;
        this.designConfirmationComment = designConfirmationComment;
        this.designConfirmationCustomContent = designConfirmationCustomContent;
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
     * @return {@link ConfirmationDialogBaseContentBinding}
     */
    @NonNull
    public static ConfirmationDialogBaseContentBinding inflate(@NonNull final LayoutInflater inflater,
                                                               @Nullable final ViewGroup root,
                                                               final boolean attachToRoot) {
        // Passing false keeps the returned view the inflated layout itself, while root still
        // supplies its layout parameters. With true, LayoutInflater would return root instead, and
        // bind would search the wrong view.
        final View rootView = inflater.inflate(R.layout.confirmation_dialog_base_content, root, false);
        // When attachToRoot is true, root must be non-null. With a null root, this addView call
        // throws NullPointerException.
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Функция подключения layout к {@link ViewGroup}.
     * @param inflater {@link LayoutInflater}
     * @return {@link ConfirmationDialogBaseContentBinding}
     */
    @NonNull
    public static ConfirmationDialogBaseContentBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given, so the inflated view gets no layout parameters from a container and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Функция подключения layout к {@link View}.
     *
     * @param rootView {@link View}
     * @return {@link ConfirmationDialogBaseContentBinding}
     */
    @NonNull
    public static ConfirmationDialogBaseContentBinding bind(@NonNull final View rootView) {
        // viewId is reassigned before each lookup, so a failure reports the identifier just
        // searched for. The order is comment, custom content, message, and the first missing view
        // stops the bind.
        int viewId;
        viewId = R.id.design_confirmation_comment;
        final TextView designConfirmationComment = ViewBindings.findChildViewById(rootView, viewId);
        if (designConfirmationComment == null) {
            return error(rootView.getResources().getResourceName(viewId));
        }
        viewId = R.id.design_confirmation_custom_content;
        final FrameLayout designConfirmationCustomContent = ViewBindings.findChildViewById(rootView, viewId);
        if (designConfirmationCustomContent == null) {
            return error(rootView.getResources().getResourceName(viewId));
        }
        viewId = R.id.design_confirmation_message;
        final TextView designConfirmationMessage = ViewBindings.findChildViewById(rootView, viewId);
        if (designConfirmationMessage == null) {
            return error(rootView.getResources().getResourceName(viewId));
        }
        // The root is cast without a check. A root that is not a LinearLayout throws
        // ClassCastException here.
        return new ConfirmationDialogBaseContentBinding(
                (LinearLayout) rootView,
                designConfirmationComment,
                designConfirmationCustomContent,
                designConfirmationMessage
        );
    }

    /**
     * It is declared to return the binding type only so that callers can write return error(...).
     * It never returns and always throws NullPointerException with the missing view's resource
     * name appended to the message.
     */
    @NonNull
    private static ConfirmationDialogBaseContentBinding error(@NonNull final String resourceName){
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
