/*
 * Wraps an inflated operators button layout in typed references: inflate() builds the view tree
 * from R.layout.zenronia_major_button_operators and hands its root to bind(), which looks up the
 * collage line view and the title text view and throws if either is absent. The root and both
 * lookup results are fixed in final fields at construction, so one instance always refers to one
 * view tree.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.zenronia.impl.R;

/**
 * View binding for the zenronia_major_button_operators layout. The root must be a CardView that
 * contains both views looked up in bind().
 */
public final class ZenroniaMajorButtonOperatorsBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final PersonCollageLineView zenroniaCollageOperators;

    @NonNull
    public final SbisTextView zenroniaOperatorsTitle;

    private ZenroniaMajorButtonOperatorsBinding(@NonNull CardView rootView,
                                                 @NonNull PersonCollageLineView zenroniaCollageOperators,
                                                 @NonNull SbisTextView zenroniaOperatorsTitle) {
        this.rootView = rootView;
        this.zenroniaCollageOperators = zenroniaCollageOperators;
        this.zenroniaOperatorsTitle = zenroniaOperatorsTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenroniaMajorButtonOperatorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenroniaMajorButtonOperatorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view by hand, so root is the layout's own
        // CardView rather than the parent; parent is still passed so layout params are resolved
        // against it. A true attachToParent needs a non-null parent, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.zenronia_major_button_operators, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenroniaMajorButtonOperatorsBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was not found; for example, a missing title leaves id at
        // R.id.zenronia_operators_title, and the exception message carries that resource name.
        int id;
        missingId:
        {
            id = R.id.zenronia_collage_operators;
            PersonCollageLineView zenroniaCollageOperators = ViewBindings.findChildViewById(rootView, id);
            if (zenroniaCollageOperators == null) {
                break missingId;
            }

            id = R.id.zenronia_operators_title;
            SbisTextView zenroniaOperatorsTitle = ViewBindings.findChildViewById(rootView, id);
            if (zenroniaOperatorsTitle == null) {
                break missingId;
            }

            return new ZenroniaMajorButtonOperatorsBinding((CardView) rootView, zenroniaCollageOperators,
                    zenroniaOperatorsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
