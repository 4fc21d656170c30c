/*
 * Abstract binding for the connected-operator item layout. It exposes the layout's eight views as
 * public final fields and declares no bindable variables, so callers fill the views in directly.
 * The constructor takes views that a subclass has already located. The static inflate and bind
 * methods either inflate the layout or attach to an existing view tree, then cast the result to
 * this type. The forms without a component argument pass the default binding component on to their
 * deprecated counterparts.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * A DataBinding class to provide binding functionality for {@code zenronia_connected_operator_item} layout.
*/
public abstract class ZenroniaConnectedOperatorItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Takes the views in a fixed order that a subclass supplies from its bindings array.
     * _localFieldCount is the number of observables the subclass watches.
     */
    public ZenroniaConnectedOperatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.profile.person.PersonView zenroniaConnectedOperatorImage
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaConnectedOperatorName
        , ImageView zenroniaConnectedOperatorRecording
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaConnectedOperatorTimer
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaConnectedOperatorTitleCompany
        , androidx.constraintlayout.helper.widget.Flow zenroniaEvvaNiaFlowHelper
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaDisconnectedButton
        , androidx.constraintlayout.widget.ConstraintLayout zenroniaMainLayoutEvvaNia
    ) {
        // The parent stores the component, the root and the observer count before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.zenroniaConnectedOperatorImage = zenroniaConnectedOperatorImage;
        this.zenroniaConnectedOperatorName = zenroniaConnectedOperatorName;
        this.zenroniaConnectedOperatorRecording = zenroniaConnectedOperatorRecording;
        this.zenroniaConnectedOperatorTimer = zenroniaConnectedOperatorTimer;
        this.zenroniaConnectedOperatorTitleCompany = zenroniaConnectedOperatorTitleCompany;
        this.zenroniaEvvaNiaFlowHelper = zenroniaEvvaNiaFlowHelper;
        this.zenroniaDisconnectedButton = zenroniaDisconnectedButton;
        this.zenroniaMainLayoutEvvaNia = zenroniaMainLayoutEvvaNia;
    }

    // некоторые вьюхи
    @NonNull
    public final PersonView zenroniaConnectedOperatorImage;
    @NonNull
    public final SbisTextView zenroniaConnectedOperatorName;
    @NonNull
    public final ImageView zenroniaConnectedOperatorRecording;
    @NonNull
    public final SbisTextView zenroniaConnectedOperatorTimer;
    @NonNull
    public final SbisTextView zenroniaConnectedOperatorTitleCompany;
    /**
     * This is a ConstraintLayout Flow helper, which arranges the views it references rather than
     * drawing anything itself.
     */
    @NonNull
    public final Flow zenroniaEvvaNiaFlowHelper;
    @NonNull
    public final SbisTextView zenroniaDisconnectedButton;
    /**
     * Filled from the zenronia_main_layout_connected_operators view, which sits inside the card
     * that forms the item's root.
     */
    @NonNull
    public final ConstraintLayout zenroniaMainLayoutEvvaNia;

    /**
     * Inflates a fresh item layout, attaching it to root only when attachToRoot is true.
     */
    @NonNull
    public static ZenroniaConnectedOperatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZenroniaConnectedOperatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding through the component. The
        // cast holds because this layout id maps to this class.
        return (ZenroniaConnectedOperatorItemBinding)androidx.databinding.ViewDataBinding.<ZenroniaConnectedOperatorItemBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_connected_operator_item, root, attachToRoot, component);
    }

    @NonNull
    public static ZenroniaConnectedOperatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZenroniaConnectedOperatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root's layout parameters are not resolved
        // against any container.
        return (ZenroniaConnectedOperatorItemBinding)androidx.databinding.ViewDataBinding.<ZenroniaConnectedOperatorItemBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_connected_operator_item, null, false, component);
    }

    public static ZenroniaConnectedOperatorItemBinding bind(@NonNull View view) {
        // view must be the root of a zenronia_connected_operator_item layout, or the cast below
        // fails.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZenroniaConnectedOperatorItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding over a view tree that already exists instead of inflating a new one.
        return (ZenroniaConnectedOperatorItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_connected_operator_item);
    }
}
