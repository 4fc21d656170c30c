/*
 * Binds the views of the text_span_input_text_box layout to typed fields: a clear button, an
 * edit-text stub, an icon and a background view. inflate adds the layout's views directly into the
 * given parent and then binds that parent, so the binding's root is the parent rather than a
 * separate inflated view. bind looks up each required child by ID in a fixed order and fails on
 * the first one it cannot find. The binding's only fields are those final references set once by
 * the private constructor.
 */
package ru.gardetra.sbis.design.text_span.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.text_span.R;

/**
 * The Binding class for {@code text_span_input_text_box.xml}.
 */
public final class TextSpanInputTextBoxBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textSpanClearButton;

    @NonNull
    public final ViewStub textSpanEditTextStub;

    @NonNull
    public final TextView textSpanIcon;

    @NonNull
    public final View textSpanTextBackground;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * present.
     */
    private TextSpanInputTextBoxBinding(@NonNull View rootView, @NonNull TextView textSpanClearButton,
            @NonNull ViewStub textSpanEditTextStub, @NonNull TextView textSpanIcon,
            @NonNull View textSpanTextBackground) {
        this.rootView = rootView;
        this.textSpanClearButton = textSpanClearButton;
        this.textSpanEditTextStub = textSpanEditTextStub;
        this.textSpanIcon = textSpanIcon;
        this.textSpanTextBackground = textSpanTextBackground;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextSpanInputTextBoxBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not checked at run time, so a null parent is rejected
        // explicitly before the layout is inflated into it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this inflate overload attaches the inflated views to parent, which
        // is why bind is then given parent itself.
        inflater.inflate(R.layout.text_span_input_text_box, parent);
        return bind(parent);
    }

    @NonNull
    public static TextSpanInputTextBoxBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the ID that was not
        // found, which is what the error message reports.
        missingId: {
            id = R.id.text_span_clear_button;
            TextView textSpanClearButton = ViewBindings.findChildViewById(rootView, id);
            if (textSpanClearButton == null) {
                break missingId;
            }

            id = R.id.text_span_edit_text_stub;
            ViewStub textSpanEditTextStub = ViewBindings.findChildViewById(rootView, id);
            if (textSpanEditTextStub == null) {
                break missingId;
            }

            id = R.id.text_span_icon;
            TextView textSpanIcon = ViewBindings.findChildViewById(rootView, id);
            if (textSpanIcon == null) {
                break missingId;
            }

            id = R.id.text_span_text_background;
            View textSpanTextBackground = ViewBindings.findChildViewById(rootView, id);
            if (textSpanTextBackground == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view.
            return new TextSpanInputTextBoxBinding((View) rootView, textSpanClearButton,
                    textSpanEditTextStub, textSpanIcon, textSpanTextBackground);
        }
        // Turns the numeric ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
