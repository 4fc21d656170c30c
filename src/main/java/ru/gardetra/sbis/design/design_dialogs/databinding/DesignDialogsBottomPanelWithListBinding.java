/*
 * Binds the views of the bottom panel with a list to typed fields. Either inflate method loads the
 * layout and passes the root to bind. bind looks up the close container, the close icon, the close
 * text and the list by resource id, and builds the binding only if all four are found. The private
 * constructor sets every field once, so instances come only from bind or inflate, and getRoot
 * returns the same root that bind cast to LinearLayout.
 */
package ru.gardetra.sbis.design.design_dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.design_dialogs.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Класс, позволяющий получить доступ ко всем представлениям с ID из
 * {@link R.layout#design_dialogs_bottom_panel_with_list}.
 */
public final class DesignDialogsBottomPanelWithListBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * {@link ConstraintLayout} с кнопкой закрытия выпадающей панели.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout bottomPanelClose;
    /**
     * {@link SbisTextView} с иконкой закрытия выпадающей панели.
     */
    @androidx.annotation.NonNull
    public final SbisTextView bottomPanelCloseIcon;
    /**
     * {@link SbisTextView} с текстом кнопки закрытия выпадающей панели.
     */
    @androidx.annotation.NonNull
    public final SbisTextView bottomPanelCloseText;
    /**
     * {@link RecyclerView} с элементами выпадающей панели.
     */
    @androidx.annotation.NonNull
    public final RecyclerView bottomPanelList;

    private DesignDialogsBottomPanelWithListBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ConstraintLayout bottomPanelClose,
            @androidx.annotation.NonNull SbisTextView bottomPanelCloseIcon,
            @androidx.annotation.NonNull SbisTextView bottomPanelCloseText,
            @androidx.annotation.NonNull RecyclerView bottomPanelList) {
        this.rootView = rootView;
        this.bottomPanelClose = bottomPanelClose;
        this.bottomPanelCloseIcon = bottomPanelCloseIcon;
        this.bottomPanelCloseText = bottomPanelCloseText;
        this.bottomPanelList = bottomPanelList;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DesignDialogsBottomPanelWithListBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DesignDialogsBottomPanelWithListBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout's own root as the return value; with
        // true, LayoutInflater would return the parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.design_dialogs_bottom_panel_with_list,
                parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DesignDialogsBottomPanelWithListBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was not
        // found.
        int id;
        // Each lookup that returns null breaks out of this labeled block to the throw below.
        // Lookups run in the order close, icon, text, list, so only the first missing view is
        // reported.
        missingId: {
            id = R.ResourceIds.bottom_panel_close;
            ConstraintLayout bottomPanelClose = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanelClose == null) {
                break missingId;
            }

            id = R.ResourceIds.bottom_panel_close_icon;
            SbisTextView bottomPanelCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanelCloseIcon == null) {
                break missingId;
            }

            id = R.ResourceIds.bottom_panel_close_text;
            SbisTextView bottomPanelCloseText = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanelCloseText == null) {
                break missingId;
            }

            id = R.ResourceIds.bottom_panel_list;
            RecyclerView bottomPanelList = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanelList == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DesignDialogsBottomPanelWithListBinding((LinearLayout) rootView, bottomPanelClose,
                    bottomPanelCloseIcon, bottomPanelCloseText, bottomPanelList);
        }
        // getResourceName turns the numeric id into its package:type/name form, which makes the
        // error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
