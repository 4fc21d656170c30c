/*
 * Binds the header layout to typed references. inflate builds the view tree from
 * AppResources.layout.header_view and hands its root to bind. bind looks up every required child
 * by the ids in AppResources.ResourceIds and either returns a binding holding all of them or
 * throws, naming the first id not found. The constructor is private, so bind is the only path that
 * creates an instance, and every field is set once there and stays final.
 */
package ru.gardetra.sbis.design.header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.header.AppResources;
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout;

/**
 * Файл привязки вью для {@link AppResources.layout#header_view}.
 *
 */
public final class HeaderViewBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisRoundButton closeButton;

    @NonNull
    public final FrameLayout confirmButtonContainer;

    @NonNull
    public final SbisRoundButton confirmIconButton;

    @NonNull
    public final SbisButton confirmTextButton;

    @NonNull
    public final FrameLayout headerContentContainer;

    @NonNull
    public final ToolbarTabLayout headerTabs;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final FrameLayout leftCustomContentContainer;

    @NonNull
    public final FrameLayout rightCustomContentContainer;

    @NonNull
    public final View viewDivider;

    /**
     * Only bind calls this, after each child has been found, so no argument reaches here as null.
     */
    private HeaderViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SbisRoundButton closeButton,
            @NonNull FrameLayout confirmButtonContainer,
            @NonNull SbisRoundButton confirmIconButton,
            @NonNull SbisButton confirmTextButton,
            @NonNull FrameLayout headerContentContainer,
            @NonNull ToolbarTabLayout headerTabs,
            @NonNull TextView headerTitle,
            @NonNull FrameLayout leftCustomContentContainer,
            @NonNull FrameLayout rightCustomContentContainer,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.confirmButtonContainer = confirmButtonContainer;
        this.confirmIconButton = confirmIconButton;
        this.confirmTextButton = confirmTextButton;
        this.headerContentContainer = headerContentContainer;
        this.headerTabs = headerTabs;
        this.headerTitle = headerTitle;
        this.leftCustomContentContainer = leftCustomContentContainer;
        this.rightCustomContentContainer = rightCustomContentContainer;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Функция создания ViewBinding для вью, переданной в параметре.
     *
     * @param view View сущность.
     * @return ViewBinding.
     */
    @NonNull
    public static HeaderViewBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress, so after a break it still names the child that
        // was missing.
        int id;
        // Labeled block: each lookup that returns null breaks out to the error below, and the
        // block is left only through such a break, since the success path returns inside it.
        // Lookups run in a fixed order starting at close_button, so when several children are
        // absent the first one checked is the one reported.
        missingId: {
            id = AppResources.ResourceIds.close_button;
            SbisRoundButton closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }

            id = AppResources.ResourceIds.confirm_button_container;
            FrameLayout confirmButtonContainer = ViewBindings.findChildViewById(view, id);
            if (confirmButtonContainer == null) {
                break missingId;
            }

            id = AppResources.ResourceIds.confirm_icon_button;
            SbisRoundButton confirmIconButton = ViewBindings.findChildViewById(view, id);
            if (confirmIconButton == null) {
                break missingId;
            }

            id = AppResources.ResourceIds.confirm_text_button;
            SbisButton confirmTextButton = ViewBindings.findChildViewById(view, id);
            if (confirmTextButton == null) {
                break missingId;
            }

            id = AppResources.ResourceIds.header_content_container;
            FrameLayout headerContentContainer = ViewBindings.findChildViewById(view, id);
            if (headerContentContainer == null) {
                break missingId;
            }

            id = AppResources.ResourceIds.header_tabs;
            ToolbarTabLayout headerTabs = ViewBindings.findChildViewById(view, id);
            if (headerTabs == null) {
                break missingId;
            }

            id = AppResources.ResourceIds.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(view, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = AppResources.ResourceIds.left_custom_content_container;
            FrameLayout leftCustomContentContainer = ViewBindings.findChildViewById(view, id);
            if (leftCustomContentContainer == null) {
                break missingId;
            }

            id = AppResources.ResourceIds.right_custom_content_container;
            FrameLayout rightCustomContentContainer = ViewBindings.findChildViewById(view, id);
            if (rightCustomContentContainer == null) {
                break missingId;
            }

            id = AppResources.ResourceIds.view_divider;
            View viewDivider = ViewBindings.findChildViewById(view, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so bind expects the layout's top view
            // to be one; any other root type ends in a ClassCastException rather than the
            // missing-id error.
            return new HeaderViewBinding((ConstraintLayout) view, closeButton, confirmButtonContainer,
                    confirmIconButton, confirmTextButton, headerContentContainer, headerTabs, headerTitle,
                    leftCustomContentContainer, rightCustomContentContainer, viewDivider);
        }
        // Turns the numeric id into its resource name for the message, so bind fails with
        // NullPointerException rather than returning null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Инфлейтит ViewBinding по layout из {@link AppResources.layout}.
     *
     * @param inflater LayoutInflater сущность.
     * @return ViewBinding.
     */
    @NonNull
    public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Инфлейтит ViewBinding по layout из {@link AppResources.layout}.
     *
     * @param inflater LayoutInflater сущность.
     * @param parent родительский элемент.
     * @param attachToParent признак дополнения View к родительскому элементу.
     * @return ViewBinding.
     */
    @NonNull
    public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, while a non-null
        // parent still supplies its layout params; attaching is done separately below. With
        // attachToParent true the parent must not be null, since addView is called on it.
        View root = inflater.inflate(AppResources.layout.header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the inflated root, not on parent, so the lookups stay inside the header
        // layout even after it has been added to a parent.
        return bind(root);
    }
}
