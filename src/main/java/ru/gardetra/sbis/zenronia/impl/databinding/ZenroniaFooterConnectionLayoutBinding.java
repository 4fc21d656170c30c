/*
 * Gives the footer that shows a connection id a typed handle to its seven views and to the bound
 * ZenroNiaViewModel. The static inflate and bind entry points all end in ViewDataBinding, which
 * builds the concrete subclass for the zenronia_footer_connection_layout resource. The
 * one-argument and three-argument forms pass DataBindingUtil's default component on to the
 * deprecated overloads, which hold the real work. A subclass supplies the views through the
 * constructor and must implement setViewModel so that a new model reaches the screen.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.zenronia.impl.R;
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel;

/**
 * Binding for the connection id footer layout.
 */
public abstract class ZenroniaFooterConnectionLayoutBinding extends ViewDataBinding {

    /**
     * Each public view field is assigned once, by the constructor, from the views the subclass
     * looks up, and is not reassigned afterwards.
     */
    @NonNull
    public final SbisTextView zenroniaFooterConnectionErrorId;

    @NonNull
    public final SbisTextView zenroniaFooterConnectionId;

    @NonNull
    public final SbisTextView zenroniaFooterConnectionNoId;

    @NonNull
    public final SbisTextView zenroniaFooterGettinIdMessage;

    @NonNull
    public final ConstraintLayout zenroniaFooterGettingIdFrame;

    @NonNull
    public final SbisTextView zenroniaFooterRefreshButton;

    @NonNull
    public final SbisTextView zenroniaFooterShareButton;

    /**
     * Holds the model last passed to setViewModel, or null before any is set; the subclass reads
     * it whenever it rebinds the views.
     */
    @Bindable
    protected ZenroNiaViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable sources the subclass watches through
     * onFieldChange, and _root is the inflated root view of the layout.
     */
    public ZenroniaFooterConnectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     SbisTextView zenroniaFooterConnectionErrorId,
                                                     SbisTextView zenroniaFooterConnectionId,
                                                     SbisTextView zenroniaFooterConnectionNoId,
                                                     SbisTextView zenroniaFooterGettinIdMessage,
                                                     ConstraintLayout zenroniaFooterGettingIdFrame,
                                                     SbisTextView zenroniaFooterRefreshButton,
                                                     SbisTextView zenroniaFooterShareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zenroniaFooterConnectionErrorId = zenroniaFooterConnectionErrorId;
        this.zenroniaFooterConnectionId = zenroniaFooterConnectionId;
        this.zenroniaFooterConnectionNoId = zenroniaFooterConnectionNoId;
        this.zenroniaFooterGettinIdMessage = zenroniaFooterGettinIdMessage;
        this.zenroniaFooterGettingIdFrame = zenroniaFooterGettingIdFrame;
        this.zenroniaFooterRefreshButton = zenroniaFooterRefreshButton;
        this.zenroniaFooterShareButton = zenroniaFooterShareButton;
    }

    /**
     * An implementation is expected to store the model in mViewModel and schedule a rebind; null
     * is accepted as a model.
     */
    public abstract void setViewModel(@Nullable ZenroNiaViewModel viewModel);

    @Nullable
    public ZenroNiaViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ZenroniaFooterConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZenroniaFooterConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent at all, so the returned root is unattached and carries no parent
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of zenronia_footer_connection_layout, or binding fails.
     */
    public static ZenroniaFooterConnectionLayoutBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, the same one the inflate overloads pass.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater     The inflater used to create the views.
     * @param root         The parent view group, may be null.
     * @param attachToRoot Whether the inflated view is attached to root.
     * @param component    The binding component.
     *
     * @return The instance of this class.
     */
    @Deprecated
    @NonNull
    public static ZenroniaFooterConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding that data
        // binding creates for that layout, typed as this class.
        return ViewDataBinding.<ZenroniaFooterConnectionLayoutBinding>inflateInternal(inflater, R.layout.zenronia_footer_connection_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ZenroniaFooterConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        return ViewDataBinding.<ZenroniaFooterConnectionLayoutBinding>inflateInternal(inflater, R.layout.zenronia_footer_connection_layout, null, false, component);
    }

    /**
     * Binds an already inflated view.
     * @param view The root view of the layout.
     * @param bindingComponent The component.
     * @return The instance of this class.
     */
    @Deprecated
    public static ZenroniaFooterConnectionLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The inherited bind looks up the binding class for this layout id; the cast holds only
        // when the view was inflated from that layout.
        return (ZenroniaFooterConnectionLayoutBinding) bind(bindingComponent, view, R.layout.zenronia_footer_connection_layout);
    }
}
