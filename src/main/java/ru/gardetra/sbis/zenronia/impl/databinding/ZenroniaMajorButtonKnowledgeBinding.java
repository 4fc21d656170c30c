/*
 * Wraps a CardView layout with a single required text view child. inflate creates the view tree
 * and passes it to bind. bind checks that the child exists below the root and returns a binding
 * holding that child together with the CardView root.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenroniaMajorButtonKnowledgeBinding implements ViewBinding {
    @NonNull
    private final androidx.cardview.widget.CardView rootView;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaButtonKnowledgeBase;

    private ZenroniaMajorButtonKnowledgeBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaButtonKnowledgeBase) {
        this.rootView = rootView;
        this.zenroniaButtonKnowledgeBase = zenroniaButtonKnowledgeBase;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenroniaMajorButtonKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenroniaMajorButtonKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned root equal to the inflated
        // CardView. With attachToParent true, the parent must be non-null for the addView call.
        View root = inflater.inflate(ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_major_button_knowledge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenroniaMajorButtonKnowledgeBinding bind(@NonNull View rootView) {
        int id = 0;
        id = ru.gardetra.sbis.zenronia.impl.R.id.zenronia_button_knowledge_base;
        // Searches the children of rootView. If no view with this id is found, the code below
        // throws a NullPointerException carrying its resource name.
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaButtonKnowledgeBase = ViewBindings.findChildViewById(rootView, id);
        if (zenroniaButtonKnowledgeBase == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the root is not a CardView.
        return new ZenroniaMajorButtonKnowledgeBinding((androidx.cardview.widget.CardView) rootView, zenroniaButtonKnowledgeBase);
    }
}
