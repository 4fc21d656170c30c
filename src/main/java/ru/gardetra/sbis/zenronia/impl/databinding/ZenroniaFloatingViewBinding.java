/*
 * View binding for the floating view layout: a LinearLayout root with a loading indicator, a
 * record image and a timer text. inflate builds the view tree and, only if asked, adds it to the
 * parent, then hands it to bind. bind looks up each child by ID in a fixed order and builds the
 * binding only when all three are found; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.zenronia.impl.R;

public final class ZenroniaFloatingViewBinding implements ViewBinding {

    @NonNull     
    private final LinearLayout rootView;

    @NonNull     
    public final SbisLoadingIndicator zenroniaFloatingViewLoadingIndicator;

    @NonNull     
    public final ImageView zenroniaFloatingViewRec;

    @NonNull     
    public final SbisTextView zenroniaFloatingViewTimer;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private ZenroniaFloatingViewBinding(@NonNull final LinearLayout rootView, @NonNull final SbisLoadingIndicator zenroniaFloatingViewLoadingIndicator, @NonNull final ImageView zenroniaFloatingViewRec, @NonNull final SbisTextView zenroniaFloatingViewTimer) {
        this.rootView = rootView;
        this.zenroniaFloatingViewLoadingIndicator = zenroniaFloatingViewLoadingIndicator;
        this.zenroniaFloatingViewRec = zenroniaFloatingViewRec;
        this.zenroniaFloatingViewTimer = zenroniaFloatingViewTimer;
    }

    @Override     
    @NonNull     
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull     
    public static ZenroniaFloatingViewBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attaching: the root gets no parent-derived layout params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull     
    public static ZenroniaFloatingViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed only for layout params, and the inflater never attaches. Attaching
        // happens through addView and only on request, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.zenronia_floating_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull     
    public static ZenroniaFloatingViewBinding bind(@NonNull final View view) {
        // id is updated before each lookup, so after a failure it holds the first child that was
        // not found.
        int id = R.id.zenronia_floating_view_loading_indicator;
        SbisLoadingIndicator zenroniaFloatingViewLoadingIndicator = ViewBindings.findChildViewById(view, id);
        if (zenroniaFloatingViewLoadingIndicator != null) {
            id = R.id.zenronia_floating_view_rec;
            ImageView zenroniaFloatingViewRec = ViewBindings.findChildViewById(view, id);
            if (zenroniaFloatingViewRec != null) {
                id = R.id.zenronia_floating_view_timer;
                SbisTextView zenroniaFloatingViewTimer = ViewBindings.findChildViewById(view, id);
                if (zenroniaFloatingViewTimer != null) {
                    // The root is cast to LinearLayout, so binding a view of another type fails
                    // with ClassCastException.
                    return new ZenroniaFloatingViewBinding((LinearLayout) view, zenroniaFloatingViewLoadingIndicator, zenroniaFloatingViewRec, zenroniaFloatingViewTimer
                    );
                }
            }
        }
        // For example, if the record image is absent, id still holds zenronia_floating_view_rec,
        // and its resource name goes into the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
