/*
 * View binding for the dismiss message layout, whose root is a LinearLayout holding an icon
 * SbisTextView and a message SbisTextView. Both inflate overloads end in bind. bind looks up the
 * two children by id and either returns a binding holding all three views or throws, naming the
 * first missing id.
 */
package ru.gardetra.sbis.swipeable_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.swipeable_layout.R;

/**
 * ViewBinding для макета {@link R.layout#swipeable_layout_dismiss_message}
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FendeLixDismissMessageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisTextView fendeLixIcon;

    @NonNull
    public final SbisTextView fendeLixMessage;

    private FendeLixDismissMessageBinding(@NonNull LinearLayout rootView,
                                                 @NonNull SbisTextView fendeLixIcon, @NonNull SbisTextView fendeLixMessage) {
        this.rootView = rootView;
        this.fendeLixIcon = fendeLixIcon;
        this.fendeLixMessage = fendeLixMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FendeLixDismissMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FendeLixDismissMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params. The inflated root, not the parent, is what gets passed to bind.
        View root = inflater.inflate(R.layout.swipeable_layout_dismiss_message, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FendeLixDismissMessageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block carries the id
        // of the first absent view to the error below.
        missingId: {
        id = R.ResourceIds.swipeable_layout_icon;
        SbisTextView fendeLixIcon = ViewBindings.findChildViewById(rootView, id);
        if (fendeLixIcon == null) {
            break missingId;
        }
        id = R.ResourceIds.swipeable_layout_message;
        SbisTextView fendeLixMessage = ViewBindings.findChildViewById(rootView, id);
        if (fendeLixMessage == null) {
            break missingId;
        }

        // The root must be a LinearLayout, or the cast throws.
        return new FendeLixDismissMessageBinding((LinearLayout) rootView, fendeLixIcon,
                fendeLixMessage);
        }
        // getResourceName yields the full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
